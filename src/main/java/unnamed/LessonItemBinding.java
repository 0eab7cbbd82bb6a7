/*
 * Binds one lesson card to a LessonCategoryItemViewModel. The dirty flags use two bits: 1 means
 * the view model was replaced and 2 means a full invalidation. executeBindings takes and clears
 * the flags under a lock. Either bit pushes the config's description, image id, banner value,
 * background id and the click command into the five views. Bit 2 alone also applies
 * setMipmapWorkVideoImg to the background image.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvilin.fitness.data.entity.LessonConfigVo;

public class LessonItemBinding extends LessonBannerItemBinding {

    /**
     * No included layouts and no id-only views, so mapBindings relies solely on the views' binding
     * tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView backgroundImage;
    @NonNull
    private final ImageView iconImage;
    @NonNull
    private final TextView descriptionText;

    static {
        includes = null;
        viewsWithIds = null;
    }

    /**
     * The bindings array holds the root at index 0, the background at 1, the icon at 2, the banner
     * at 3 and the description at 4. The banner is handed to the superclass, which owns
     * bannerText.
     */
    private LessonItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
        );
        // Starting at -1 is immediately overwritten by invalidateAll below, which leaves only bit
        // 2 set.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers the framework used to find each view, so the views
        // can hold ordinary tags again.
        this.rootLayout.setTag((Object) null);
        this.backgroundImage = (ImageView) bindings[1];
        this.backgroundImage.setTag((Object) null);
        this.iconImage = (ImageView) bindings[2];
        this.iconImage.setTag((Object) null);
        this.descriptionText = (TextView) bindings[4];
        this.descriptionText.setTag((Object) null);
        this.bannerText.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public LessonItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of tagged views mapBindings has to collect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags inside the lock means a change that arrives during
            // binding sets a fresh bit and triggers another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        LessonCategoryItemViewModel viewModel = this.viewModel;
        int value2 = 0;
        int value3 = 0;
        String value = null;
        BindingCommand clickCommand = null;
        String banner = null;
        // 3 is bit 1 or bit 2. With a null view model or null config, the values stay 0 or null,
        // and those defaults are still written to the views below.
        if ((dirtyFlags & 3L) != 0L && viewModel != null) {
            LessonConfigVo config = viewModel.config;
            clickCommand = viewModel.clickCommand;
            if (config != null) {
                value = config.getDescription();
                value2 = config.getImgId();
                banner = config.getValue();
                value3 = config.getBgId();
            }
        }


        if ((dirtyFlags & 3L) != 0L) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, clickCommand, false);
            BindingAdapters.setImageViewResource(this.backgroundImage, value3);
            BindingAdapters.setImageViewResource(this.iconImage, value2);
            TextViewBindingAdapter.setText(this.descriptionText, value);
            TextViewBindingAdapter.setText(this.bannerText, banner);
        }

        // After construction the flags are 2, so both blocks run. A later setViewModel sets only
        // bit 1, which matches 3 but not 2, so this call is skipped. It runs after the resource
        // call above, so on a full rebind it is the last write to the background.
        if ((dirtyFlags & 2L) != 0L) {
            BindingAdapters.setMipmapWorkVideoImg(this.backgroundImage, 0, 16);
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment overwrites any pending bit 1. Bit 2 still matches the mask 3, so
            // every view is refreshed anyway.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 48 is the same variable id that setViewModel announces with notifyPropertyChanged.
        if (48 == variableId) {
            this.setViewModel((LessonCategoryItemViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LessonCategoryItemViewModel viewModel) {
        // The field is written before the flag is set, so the next executeBindings reads the new
        // model.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable fields are tracked (local field count 0), so no field change ever marks
        // this binding dirty.
        return false;
    }
}
