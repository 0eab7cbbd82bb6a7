/*
 * Binds one collected-course row: a name text, a summary text built from the course count and the
 * collect count, a network image, and a click command on the root layout. Each input sets its own
 * bit in dirtyFlags under the object lock and then asks for a rebind: setViewModel sets 0x4, a
 * change of the courseInfo field sets 0x1, and a change reported by the info object sets 0x2,
 * while invalidateAll resets the bits to 0x8. executeBindings takes and clears those bits,
 * re-reads the view model chain, moves the two listener slots onto the current objects, and
 * updates only the views whose masks match. The constructor ends with invalidateAll so the first
 * pass binds every view.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.CollectCourseInfo;

/**
 * Data binding for a collected-course list item. It shows the name, a summary line and an image
 * from viewModel.courseInfo, and sends clicks on the root to viewModel.clickCommand.
 */
public class LessonTopicListItemViewBindingImpl extends LessonTopicListItemBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // bottomView has no binding expression. Index 4 only makes it reachable as the first view
        // passed to the superclass.
        viewIds.put(R.id.bottomView, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * nameText is held here because the superclass constructor receives only bottomView, ivRight
     * and tvTitle.
     */
    @NonNull
    private final TextView nameText;

    // long field to indicate which bindings are dirty
    private long dirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree once and returns the views by index for the private
     * constructor.
     */
    public LessonTopicListItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of view slots mapBindings fills: root 0, ivRight 1, nameText 2, tvTitle
        // 3, bottomView 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }
    private LessonTopicListItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observable local fields: info (0) and info.get() (1), as dispatched in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            );
        // Clears the tag mapBindings used to locate the view, so the tag is free for other use.
        this.ivRight.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.tvTitle.setTag(null);
        // setRootTag ties the root view back to this binding. invalidateAll comes after every view
        // field is assigned, so the pass it schedules can reach all of them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind flag. Both masks in executeBindings (0xf, 0xc) include
                // it, so every step runs on the next pass.
                dirtyFlags = 0x8L;
        }
        // Bits set by several calls before the pass runs accumulate, so they are all bound in one
        // pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the 0x8 left by the constructor, means a rebind is still owed.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 is the generated id of the viewModel variable. Any other id returns false so the
        // caller knows it was not taken.
        if (48 == variableId) {
            setViewModel((CollectCourseItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CollectCourseItemViewModel viewModel) {
        // The field is assigned before the flag is set, so the pass requested below reads the new
        // model.
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x4 marks the view model itself as replaced. It is in both masks, so text, image and
            // click command are all refreshed.
            dirtyFlags |= 0x4L;
        }
        // 48 is the same variable id that setVariable accepts, so observers of this binding learn
        // that the view model changed.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    /**
     * A true result tells the data binding framework that the change affects this binding, so it
     * schedules a rebind. Any slot other than 0 or 1 returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInfo((ObservableField<CollectCourseInfo>) object, fieldId);
            case 1 :
                return onChangeViewModelInfoGet((CollectCourseInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInfo(ObservableField<CollectCourseInfo> ViewModelInfo, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, the whole value changing, marks the item dirty. Other property ids
            // are ignored.
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule as onChangeViewModelInfo, but it sets 0x2 for a change reported by the info object
     * itself rather than by the field that holds it.
     */
    private boolean onChangeViewModelInfoGet(CollectCourseInfo ViewModelInfoGet, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A change arriving during binding then
            // sets flags for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelInfoName = null;
        ObservableField<CollectCourseInfo> viewModelInfo = null;
        java.lang.String viewModelInfoImage = null;
        // Counts default to 0, so with no view model or no info the summary still reads "0节课 ·
        // 0人感兴趣" while name and image stay null.
        int viewModelInfoGetCollectNum = 0;
        BindingCommand viewModelClickCommand = null;
        CollectCourseInfo viewModelInfoGet = null;
        java.lang.String viewModelInfoSummary = null;
        int viewModelInfoGetCourseNum = 0;
        CollectCourseItemViewModel viewModel = this.viewModel;

        // 0xf covers all four bits, so any input change re-reads courseInfo and rebuilds both
        // texts and the image.
        if ((dirtyFlags & 0xfL) != 0) {
            if (viewModel != null) {
                // read viewModel.courseInfo
                viewModelInfo = viewModel.courseInfo;
            }
            // Registering after each read moves the listener to the current field. A null value
            // drops the old registration.
            updateRegistration(0, viewModelInfo);
            if (viewModelInfo != null) {
                // read viewModel.courseInfo.get()
                viewModelInfoGet = viewModelInfo.get();
            }
            // Slot 1 follows the object now held in courseInfo, so once courseInfo holds another
            // object the old one no longer triggers this binding.
            updateRegistration(1, viewModelInfoGet);


            // Values are read only from an info object that is present. For example, courseNum 12
            // and collectNum 305 give the summary "12节课 · 305人感兴趣".
            if (viewModelInfoGet != null) {
                // read viewModel.courseInfo.get().getName()
                viewModelInfoName = viewModelInfoGet.getName();
                // read viewModel.courseInfo.get().getCollectNum()
                viewModelInfoGetCollectNum = viewModelInfoGet.getCollectNum();
                // read viewModel.courseInfo.get().getCourseNum()
                viewModelInfoGetCourseNum = viewModelInfoGet.getCourseNum();
                // read viewModel.courseInfo.get().getImage()
                viewModelInfoImage = viewModelInfoGet.getImage();
            }


            // read (viewModel.courseInfo.get().getCourseNum() + "节课") + " · " + viewModel.courseInfo.get().getCollectNum()
            viewModelInfoSummary = (viewModelInfoGetCourseNum + "节课") + " · " + viewModelInfoGetCollectNum;
            // read ((viewModel.courseInfo.get().getCourseNum() + "节课") + " · " + viewModel.courseInfo.get().getCollectNum()) + "人感兴趣"
            viewModelInfoSummary = viewModelInfoSummary + "人感兴趣";
        }
        // The click command depends only on the view model (0x4) or a full rebind (0x8), not on
        // info changes.
        if ((dirtyFlags & 0xcL) != 0) {



                // With only 0x1 or 0x2 set, the command is not read and stays null here. The 0xc
                // check below also skips applying it, so the listener already on the root layout
                // is kept.
                if (viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Image, name and summary are set even when info is null; the adapters then get null
            // for image and name.
            BindingAdapters.setNetWorkVideoImg(this.ivRight, viewModelInfoImage, 16);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelInfoSummary);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null command, as when the view model is null, is passed unchanged to
            // ViewAdapter.onClickCommand.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, viewModelClickCommand, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.courseInfo
        flag 1 (0x2L): viewModel.courseInfo.get()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
