/*
 * Binds the new plan detail layout to a PlaneDetailNewViewModel. Each pass reads
 * viewModel.planDetail and the PlaneDetail it holds, and re-registers them as local fields 1 and
 * 0. It then writes the plan's image, name, target, week count, days a week and intro into their
 * views. The back image's click command is reset only when the view model changes or everything is
 * invalidated. The registrations are redone on every pass, whatever bits are set, so the listeners
 * always follow the current field and object.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.PlaneDetail;
import com.welvilin.fitness.ui.fragment.plane.detail.PlaneDetailNewViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binding for layout fragment_plane_detail_new: the plan's image, name, goal, weeks, days a week and introduction from
 * viewModel.planDetail, and the back image's tap. Dirty bits: 0x1 planDetail.get(), 0x2 planDetail, 0x4 viewModel,
 * 0x8 invalidate all.
 */
public class FragmentPlaneDetailNewBindingImpl extends FragmentPlaneDetailNewBinding {
    /**
     * Slots 1 to 21 map ids to constructor arguments in order. Slot 0 is the root, and slot 22 is
     * the plan image, which has no id entry.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.content_layout, 2);
        sViewsWithIds.put(R.id.back_image, 3);
        sViewsWithIds.put(R.id.share_image, 4);
        sViewsWithIds.put(R.id.favorite_image, 5);
        sViewsWithIds.put(R.id.header_layout, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.collapsing_toolbar, 9);
        sViewsWithIds.put(R.id.title_text, 10);
        sViewsWithIds.put(R.id.subtitle_text, 11);
        sViewsWithIds.put(R.id.price_text, 12);
        sViewsWithIds.put(R.id.date_text, 13);
        sViewsWithIds.put(R.id.time_text, 14);
        sViewsWithIds.put(R.id.status_text, 15);
        sViewsWithIds.put(R.id.duration_text, 16);
        sViewsWithIds.put(R.id.distance_text, 17);
        sViewsWithIds.put(R.id.altitude_text, 18);
        sViewsWithIds.put(R.id.description_text, 19);
        sViewsWithIds.put(R.id.tab_pager, 20);
        sViewsWithIds.put(R.id.content_pager, 21);
    }

    private long mDirtyFlags = -1L;
    private final ImageView mboundView22;

    public FragmentPlaneDetailNewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 23 slots cover indexes 0 to 22. There are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }

    private FragmentPlaneDetailNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (AppBarLayout) bindings[1], (ConstraintLayout) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5], (ConstraintLayout) bindings[6], (ProgressBar) bindings[7], (MaterialToolbar) bindings[8], (CollapsingToolbarLayout) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[19], (ViewPager2) bindings[20], (ViewPager2) bindings[21]);
        // Slot 22 is the image written in executeBindings; its mapping tag is cleared once the
        // field holds it.
        this.mboundView22 = (ImageView) bindings[22];
        this.mboundView22.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies inside both masks used in executeBindings, 0xc and 0xf, so the first pass
            // writes everything.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 48 goes to setViewModel; any other id returns false.
        if (48 == variableId) {
            setViewModel((PlaneDetailNewViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(PlaneDetailNewViewModel value) {
        this.mViewModel = value;
        synchronized (this) {
            // ORed in, so plan changes that are already pending are kept. 0x4 lies in both masks,
            // so the back command is rebound as well.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the plan itself (an observable entity), slot 1 the field that holds it.
        if (fieldId != 0 || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            // The slot number gives the bit: slot 0, the plan, sets 0x1, and slot 1, the field,
            // sets 0x2. Both bits fall only in the 0xf mask.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlaneDetailNewViewModel viewModel = mViewModel;
        // A null view model gives a null field and command, and the chain below then yields a null
        // plan.
        ObservableField<PlaneDetail> planField = viewModel != null ? viewModel.planDetail : null;
        BindingCommand backCommand = viewModel != null ? viewModel.leftCommand : null;
        // Registering null drops the listener on a former field, for example after the view model
        // is set to null.
        updateRegistration(1, planField);
        PlaneDetail plan = planField != null ? planField.get() : null;
        updateRegistration(0, plan);
        // Example: a plan edit sets 0x1, and 0x1 & 0xc is 0, so the back image keeps its command.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewAdapter.onClickCommand(this.backImage, backCommand, false);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // With no plan yet the texts are empty and the weeks read "0周", as in fragment_plane_detail.
            BindingAdapters.setNetWorkVideoImg(this.mboundView22, plan != null ? plan.getImage() : null, 0);
            TextViewBindingAdapter.setText(this.titleText, plan != null ? plan.getName() : null);
            TextViewBindingAdapter.setText(this.subtitleText, plan != null ? plan.getTarget() : null);
            // getDurationWeek 4 gives "4周". The count is an int, so the + builds the text with no
            // null check.
            TextViewBindingAdapter.setText(this.durationText, (plan != null ? plan.getDurationWeek() : 0) + "周");
            // getWeekDays 3 gives "每周3天"; with no plan, 0 gives "每周0天".
            TextViewBindingAdapter.setText(this.dateText, "每周" + (plan != null ? plan.getWeekDays() : 0) + "天");
            TextViewBindingAdapter.setText(this.descriptionText, plan != null ? plan.getIntro() : null);
        }
    }
}
