/*
 * Concrete data binding for the topic detail screen: it maps the layout's views, watches a
 * TopicDetailViewModel's observables and copies their values into those views. Changes arrive
 * through setViewModel or onFieldChange, and each sets a bit in mDirtyFlags under the instance
 * lock and schedules a rebind. executeBindings then takes and clears the bits and refreshes only
 * the view groups whose mask they hit. Observables are registered again on each pass under local
 * ids 0–3, which onFieldChange maps back to dirty bits.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.SpecialDetail;
import com.welvilin.fitness.ui.fragment.home.topic.detail.TopicDetailViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class TopicDetailBinding extends LessonTopicDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 8–13 of the bindings array for views found by id; slots 0–7 are
        // filled by mapBindings from the layout itself, 14 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 8);
        sViewsWithIds.put(R.id.lay_preview, 9);
        sViewsWithIds.put(R.id.banner, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.lay_title, 12);
        sViewsWithIds.put(cn.udesk.R.id.content, 13);
    }
    // views
    @NonNull
    private final CoordinatorLayout coordinatorRoot;
    @NonNull
    private final AppCompatImageView bannerImage;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final LinearLayout previewLayout;

    /**
     * Scans the root into 14 slots, then hands the filled array to the private constructor, which
     * casts each slot to its view type.
     */
    public TopicDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private TopicDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of four matches local observable ids 0–3, which executeBindings registers and
        // onFieldChange decodes.
        super(bindingComponent, root, 4
            , (AppBarLayout) bindings[8]
            , (ConstraintLayout) bindings[10]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (TextView) bindings[13]
            , (RecyclerView) bindings[7]
            , (ConstraintLayout) bindings[9]
            , (LinearLayout) bindings[12]
            , (MaterialToolbar) bindings[11]
            , (CollapsingToolbarLayout) bindings[1]
            );
        // Clears the tags mapBindings used to find these views, which leaves each view's tag free.
        this.ivToolbarIcon.setTag(null);
        this.ivCollect.setTag(null);
        this.rvLessons.setTag(null);
        this.coordinatorRoot = (CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.bannerImage = (AppCompatImageView) bindings[2];
        this.bannerImage.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.previewLayout = (LinearLayout) bindings[5];
        this.previewLayout.setTag(null);
        this.collapsingToolbar.setTag(null);
        // setRootTag stores this binding on the root view; invalidateAll then marks everything
        // dirty and schedules the first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone is enough because every view-updating mask
                // in executeBindings includes it, so all views refresh.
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
        // Only variable id 48 is recognised, the same id setViewModel announces; any other id
        // returns false, so the caller knows the variable was not applied.
        if (48 == variableId) {
            setViewModel((TopicDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TopicDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Every mask in executeBindings contains bit 0x10, so a new view model refreshes the
            // commands, the like icon, the list and the header together.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding first, then asks for a rebind, which runs
        // executeBindings later rather than right away.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is isCollect, 1 the
        // SpecialDetail value, 2 lessonItems and 3 the specialDetail field. An unknown slot
        // returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLike((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelInfoGet((SpecialDetail) object, fieldId);
            case 2 :
                return onChangeViewModelLessonListItems((ObservableList) object, fieldId);
            case 3 :
                return onChangeViewModelInfo((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLike(ObservableBoolean ViewModelIsLike, int fieldId) {
        // fieldId 0 means the whole object changed; notifications carrying a single property id
        // are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfoGet(SpecialDetail ViewModelInfoGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 hits only the 0x3a mask, so a change inside the SpecialDetail object
                    // refreshes the banner, the count text and the title, but not the list or the
                    // like icon.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLessonListItems(ObservableList<CourseDetailViewModel> ViewModelLessonListItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 reaches only the 0x34 mask, so a list change rebuilds the RecyclerView
                    // adapter binding and nothing else.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfo(ObservableField<SpecialDetail> ViewModelInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 also lands in 0x3a: replacing the specialDetail value makes the code
                    // read it again and move the slot-1 registration to the new object.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives while views update sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsLikeImage = 0;
        boolean viewModelIsLikeGet = false;
        ObservableBoolean viewModelIsLike = null;
        TopicDetailViewModel viewModel = this.viewModel;
        String viewModelInfoGetName = null;
        BindingCommand viewModelCollectCommand = null;
        ObservableField<SpecialDetail> viewModelInfo = null;
        ObservableList<CourseDetailViewModel> viewModelLessonListItems = null;
        ItemBinding<CourseDetailViewModel> viewModelLessonItemBinding = null;
        SpecialDetail viewModelInfoGet = null;
        String viewModelInfoGetImage = null;
        BindingCommand viewModelBackCommand = null;
        String viewModelInfoCountText = null;

        // 0x3f covers bits 0x1 to 0x20; when none of them is set, nothing is read from the view
        // model.
        if ((dirtyFlags & 0x3fL) != 0) {


                if ((dirtyFlags & 0x30L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.collectCommand
                            viewModelCollectCommand = viewModel.collectCommand;
                            // read viewModel.leftCommand
                            viewModelBackCommand = viewModel.leftCommand;
                        }
                }
            // Example: if only isCollect changed, the flags are 0x1, which matches 0x31 but not
            // 0x30, 0x34 or 0x3a, so only the like icon is recomputed.
            if ((dirtyFlags & 0x31L) != 0) {


                    // read viewModel.isCollect
                    viewModelIsLike = viewModel != null ? viewModel.isCollect : null;
                    // Registering again on each pass moves the listener to whatever
                    // ObservableBoolean the view model now holds, or drops it when that is null.
                    updateRegistration(0, viewModelIsLike);


                    // read viewModel.isCollect.get()
                    viewModelIsLikeGet = viewModelIsLike != null ? viewModelIsLike.get() : false;
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelIsLikeGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read viewModel.isCollect.get() ? R.mipmap.like_y : R.mipmap.like
                viewModelIsLikeImage = viewModelIsLikeGet ? R.mipmap.like_y : R.mipmap.like;
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lessonItems
                        viewModelLessonListItems = viewModel.lessonItems;
                        // read viewModel.lessonItemBinding
                        viewModelLessonItemBinding = viewModel.lessonItemBinding;
                    }
                    // Registered even when null, so a cleared list stops sending changes to this
                    // binding.
                    updateRegistration(2, viewModelLessonListItems);
            }
            if ((dirtyFlags & 0x3aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.specialDetail
                        viewModelInfo = viewModel.specialDetail;
                    }
                    updateRegistration(3, viewModelInfo);


                    // read viewModel.specialDetail.get()
                    viewModelInfoGet = viewModelInfo != null ? viewModelInfo.get() : null;
                    // The SpecialDetail value itself is observed in slot 1, so edits to its
                    // properties also trigger a rebind.
                    updateRegistration(1, viewModelInfoGet);

                    int viewModelInfoGetCollectNum = 0;
                    int viewModelInfoGetCourseNum = 0;
                    // With no SpecialDetail, both counts stay 0 and name and image stay null,
                    // which gives "0节课 · 0人感兴趣".
                    if (viewModelInfoGet != null) {
                        // read viewModel.specialDetail.get().name
                        viewModelInfoGetName = viewModelInfoGet.getName();
                        // read viewModel.specialDetail.get().collectNum
                        viewModelInfoGetCollectNum = viewModelInfoGet.getCollectNum();
                        // read viewModel.specialDetail.get().courseNum
                        viewModelInfoGetCourseNum = viewModelInfoGet.getCourseNum();
                        // read viewModel.specialDetail.get().image
                        viewModelInfoGetImage = viewModelInfoGet.getImage();
                    }


                    // read (viewModel.specialDetail.get().courseNum) + ("节课 · ")
                    String viewModelInfoCourseText = (viewModelInfoGetCourseNum) + ("节课 · ");
                    // read ((viewModel.specialDetail.get().courseNum) + ("节课 · ")) + (viewModel.specialDetail.get().collectNum)
                    String viewModelInfoCollectText = (viewModelInfoCourseText) + (viewModelInfoGetCollectNum);
                    // Example: courseNum 12 and collectNum 300 give "12节课 · 300人感兴趣".
                    viewModelInfoCountText = (viewModelInfoCollectText) + ("人感兴趣");
            }
        }
        // Commands change only with the view model (0x10) or a full invalidate (0x20); leftCommand
        // goes to the toolbar icon and collectCommand to the preview layout.
        if ((dirtyFlags & 0x30L) != 0) {

                ViewAdapter.onClickCommand(this.ivToolbarIcon, 
                viewModelBackCommand, false);
                ViewAdapter.onClickCommand(this.previewLayout, 
                viewModelCollectCommand, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {

                // The icon is like_y when isCollect is true, and like when it is false or absent.
                this.ivCollect.setImageResource(viewModelIsLikeImage);
        }
        if ((dirtyFlags & 0x34L) != 0) {

                // The item binding and the list both come from the view model; passing null for
                // the remaining arguments leaves those options unset.
                BindingRecyclerViewAdapters.setAdapter(this.rvLessons, viewModelLessonItemBinding, viewModelLessonListItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

                // The banner image, count text and toolbar title are set in the same 0x3a pass, so
                // all three reflect one SpecialDetail value.
                BindingAdapters.setNetWorkVideoImg(this.bannerImage, viewModelInfoGetImage, 0);
                TextViewBindingAdapter.setText(this.titleText, viewModelInfoCountText);
                this.collapsingToolbar.setTitle(viewModelInfoGetName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
