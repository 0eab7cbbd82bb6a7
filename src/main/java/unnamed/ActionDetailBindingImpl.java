/*
 * Binds an ActionDetailViewModel to a group-activity detail screen: a status label, name, intro,
 * date range, deadline, enrollment count and summary text, plus a button (titleText) and the
 * container around it. The view model's summaryText, enrollText, detail and canEnroll are observed
 * in local slots 0–3. A whole-object change to one of them, a new view model or invalidateAll sets
 * a bit in mDirtyFlags and requests a rebind. executeBindings takes and clears those bits,
 * recomputes only the values whose bits are set, then writes them to the views. Bit changes in
 * these methods happen under synchronized(this).
 */
package unnamed;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.group.GroupActivityDetail;
import com.welvilin.fitness.ui.fragment.mine.group.detail.info.ActionDetailViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * The superclass holds titleText, actionContainer and the mViewModel field; this class keeps the
 * other eight bound views.
 */
public class ActionDetailBindingImpl extends FragmentGroupActionDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;

    public ActionDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's 10 bound views into an array by index; 9 and 8 go to
        // the superclass as titleText and actionContainer, and 0–7 are kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActionDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots that executeBindings registers (0 summaryText, 1
        // enrollText, 2 detail, 3 canEnroll); a fifth observed field would need this raised and a
        // new case in onFieldChange.
        super(bindingComponent, root, 4
            , (TextView) bindings[9]
            , (LinearLayout) bindings[8]
            );
        // Each view's tag is cleared once the view has been captured, so no layout binding tag
        // stays on it.
        this.titleText.setTag(null);
        this.actionContainer.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // The first full bind is scheduled here, so the views get the defaults traced in
        // executeBindings even before any view model is set.
        invalidateAll();
    }

    /**
     * Bits: 0x1 summaryText, 0x2 enrollText, 0x4 detail, 0x8 canEnroll, 0x10 new view model, 0x20
     * everything. Assigning 0x20 alone is enough because every mask executeBindings tests (0x31,
     * 0x32, 0x34, 0x38, 0x30) contains it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 48 is the viewModel variable id, the same one announced by notifyPropertyChanged in
            // setViewModel; any other id leaves the binding unchanged and returns false.
            if (48 == variableId) {
                setViewModel((ActionDetailViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Bit 0x10 is inside every section mask, so the next pass rereads all four observables from
     * the new model, moves their registrations to it and rebinds the click command.
     */
    @Override
    public void setViewModel(@Nullable ActionDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration, so each case's cast must
        // match the object registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTarget((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelBtnName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelDetail((GroupActivityDetail) object, fieldId);
            case 3 :
                return onChangeViewModelClickable((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTarget(ObservableField<String> ViewModelTarget, int fieldId) {
        // fieldId 0 is the whole-object notice that ObservableField and ObservableBoolean send on
        // set(); any other id returns false and asks for no rebind. The handlers below follow the
        // same rule with their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnName(ObservableField<String> ViewModelBtnName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * For detail, a notice about one named property (a non-zero id) is ignored, so only a
     * whole-object change refreshes the detail-driven views.
     */
    private boolean onChangeViewModelDetail(GroupActivityDetail ViewModelDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClickable(ObservableBoolean ViewModelClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying then zeroing under the lock means a change arriving mid-pass sets a fresh bit
        // and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelBtnNameGet = null;
        boolean viewModelClickableGet = false;
        int viewModelDetailIsOverViewGONEViewVISIBLE = 0;
        ObservableField<String> viewModelBtnName = null;
        ActionDetailViewModel viewModel = mViewModel;
        ObservableField<String> viewModelTarget = null;
        String viewModelTargetGet = null;
        Drawable viewModelDetailIsOverStatusDrawable = null;
        GroupActivityDetail viewModelDetail = null;
        String viewModelDetailIsOverStatusText = null;
        String viewModelDeadline = null;
        String viewModelDateRange = null;
        ObservableBoolean viewModelClickable = null;
        Drawable viewModelClickableBackground = null;
        String viewModelName = null;
        int viewModelClickableTextColor = 0;
        boolean viewModelDetailIsOver = false;
        String viewModelDetailEnrollNum = null;
        String viewModelDetailEnrollNumText = null;
        String viewModelIntro = null;
        String viewModelDetailStartAt = null;
        String viewModelDetailEndAt = null;
        BindingCommand viewModelNextStepOnClickCommand = null;

        // 0x3f covers bits 0x1–0x20; every read section and every view write below uses a mask
        // inside it, so with none of these bits set the pass does nothing.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    // With a null view model every read below keeps its initial default, and that
                    // default is still written to the views.
                    if (viewModel != null) {
                        // read viewModel.target
                        viewModelTarget = viewModel.summaryText;
                    }
                    // Registering even a null keeps slot 0 on the current model's summaryText and
                    // stops listening to the one from a previous model.
                    updateRegistration(0, viewModelTarget);


                    if (viewModelTarget != null) {
                        // read viewModel.target.get()
                        viewModelTargetGet = viewModelTarget.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.btnName
                        viewModelBtnName = viewModel.enrollText;
                    }
                    updateRegistration(1, viewModelBtnName);


                    if (viewModelBtnName != null) {
                        // read viewModel.btnName.get()
                        viewModelBtnNameGet = viewModelBtnName.get();
                    }
            }
            // One bit, 0x4, covers the whole detail object, so all detail values are read together
            // and all detail-driven views are written together.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.detail
                        viewModelDetail = viewModel.detail;
                    }
                    // Texts are built by plain concatenation: enrollNum "12" becomes "12人", and a
                    // null detail yields "null人" and "null-null" in mboundView6 and mboundView4.
                    updateRegistration(2, viewModelDetail);


                    if (viewModelDetail != null) {
                        // read viewModel.detail.name
                        viewModelName = viewModelDetail.getName();
                        // read viewModel.detail.isOver
                        viewModelDetailIsOver = viewModelDetail.isOver();
                        // read viewModel.detail.enrollNum
                        viewModelDetailEnrollNum = viewModelDetail.getEnrollNum();
                        // read viewModel.detail.endAt
                        viewModelDetailEndAt = viewModelDetail.getEndAt();
                        // read viewModel.detail.startAt
                        viewModelDetailStartAt = viewModelDetail.getStartAt();
                        // read viewModel.detail.intro
                        viewModelIntro = viewModelDetail.getIntro();
                        // read viewModel.detail.deadlineAt
                        viewModelDeadline = viewModelDetail.getDeadlineAt();
                    }
                // Worked cases: isOver false, also when detail or the view model is null, picks
                // the second status literal, shape_radius_6_green, and VISIBLE for
                // actionContainer; true picks the first literal, shape_radius_6_gary and GONE. The
                // bits set here exist only in the local copy and are never stored back.
                if ((dirtyFlags & 0x34L) != 0) {
                        if(viewModelDetailIsOver) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x4000L;
                        }
                }


                    // read viewModel.detail.isOver ? "已结束" : "进行中"
                    viewModelDetailIsOverStatusText = (viewModelDetailIsOver) ? "已结束" : "进行中";
                    // read viewModel.detail.isOver ? R.drawable.shape_radius_6_gary : R.drawable.shape_radius_6_green
                    viewModelDetailIsOverStatusDrawable = AppCompatResources.getDrawable(mboundView1.getContext(), viewModelDetailIsOver ? R.drawable.shape_radius_6_gary : R.drawable.shape_radius_6_green);
                    // read viewModel.detail.isOver ? View.GONE : View.VISIBLE
                    viewModelDetailIsOverViewGONEViewVISIBLE = (viewModelDetailIsOver) ? View.GONE : View.VISIBLE;
                    // read viewModel.detail.enrollNum + "人"
                    viewModelDetailEnrollNumText = viewModelDetailEnrollNum + "人";
                    // read viewModel.detail.startAt + "-" + viewModel.detail.endAt
                    viewModelDateRange = viewModelDetailStartAt + "-" + viewModelDetailEndAt;
            }
            // canEnroll true gives titleText textBlack on shape_btn_agree; false, including a null
            // canEnroll or view model, gives btn_gary on shape_radius_24_gray1. Both resources are
            // looked up from titleText's context.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickable
                        viewModelClickable = viewModel.canEnroll;
                    }
                    updateRegistration(3, viewModelClickable);


                    if (viewModelClickable != null) {
                        // read viewModel.clickable.get()
                        viewModelClickableGet = viewModelClickable.get();
                    }
                if ((dirtyFlags & 0x38L) != 0) {
                        if(viewModelClickableGet) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x400L;
                        }
                }


                    // read viewModel.clickable.get() ? R.color.textBlack : R.color.btn_gary
                    viewModelClickableTextColor = getColorFromResource(titleText, viewModelClickableGet ? R.color.textBlack : R.color.btn_gary);
                    // read viewModel.clickable.get() ? R.drawable.shape_btn_agree : R.drawable.shape_radius_24_gray1
                    viewModelClickableBackground = AppCompatResources.getDrawable(titleText.getContext(), viewModelClickableGet ? R.drawable.shape_btn_agree : R.drawable.shape_radius_24_gray1);
            }
            // enrollCommand is a plain field, not observed, so it is reread only for a new view
            // model or invalidateAll (0x30).
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nextStepOnClickCommand
                        viewModelNextStepOnClickCommand = viewModel.enrollCommand;
                    }
            }
        }
        // Writes start only after every value is computed; each block reuses the mask of the
        // section that produced its values, so views whose inputs did not change keep what they
        // show.
        if ((dirtyFlags & 0x38L) != 0) {

            ViewBindingAdapter.setBackground(this.titleText, viewModelClickableBackground);
            this.titleText.setTextColor(viewModelClickableTextColor);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelBtnNameGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            ViewAdapter.onClickCommand(this.titleText, viewModelNextStepOnClickCommand, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.actionContainer.setVisibility(viewModelDetailIsOverViewGONEViewVISIBLE);
            ViewBindingAdapter.setBackground(this.mboundView1, viewModelDetailIsOverStatusDrawable);
            TextViewBindingAdapter.setText(this.mboundView1, viewModelDetailIsOverStatusText);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelName);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelIntro);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelDateRange);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelDeadline);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelDetailEnrollNumText);
        }
        // mboundView7 shows summaryText's current value and is refreshed whenever slot 0 reports a
        // change.
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, viewModelTargetGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
