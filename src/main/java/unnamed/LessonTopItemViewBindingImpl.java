/*
 * Binds one chart card from twelve observable fields of HomeTopItemViewModel: the title, the
 * subtitle as a background colour, the icon position, and the image, name and time of three
 * entries. Click commands go to the three images, the three names and the fifth text. Each field
 * owns a registration slot from 0 to 11 and the dirty bit of the same number, which onFieldChange
 * sets on a change. executeBindings then rewrites all twelve views, while the clicks are wired
 * only on a view model swap or a full rebind. read pairs registering a slot with reading its
 * value, and every observed string goes through it.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvilin.fitness.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binding for layout lesson_top_item_view, one chart card on the home screen: its icon (position),
 * title and background colour (subtitle), then the image, name and time line of each of its three
 * courses; a tap on a course opens it, a tap on the last text opens the whole chart.
 */
public class LessonTopItemViewBindingImpl extends LessonTopItemViewBinding {
    /**
     * Only the four images without bindings come from this id table, as slots 13 to 16; slots 0 to
     * 12 are tagged views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_image5, 13);
        sViewsWithIds.put(R.id.iv_image6, 14);
        sViewsWithIds.put(R.id.iv_image7, 15);
        sViewsWithIds.put(R.id.iv_image8, 16);
    }

    /**
     * Bound views the base class does not hold: the root, whose background follows subtitle, and
     * the three time texts.
     */
    private final View rootLayout;
    private final TextView firstTimeText;
    private final TextView secondTimeText;
    private final TextView thirdTimeText;
    // Bits 0 to 11 follow the twelve observed fields (slots 0 to 11), 0x1000 a new view model,
    // 0x2000 a full rebind.
    private long mDirtyFlags = -1L;

    public LessonTopItemViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seventeen slots: 0 to 12 are tagged views, and 13 to 16 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private LessonTopItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Twelve local fields, one per observed observable, in slots 0 to 11.
        super(bindingComponent, root, 12,
                (ImageView) bindings[1], (ImageView) bindings[3], (ImageView) bindings[6], (ImageView) bindings[9],
                (ImageView) bindings[13], (ImageView) bindings[14], (ImageView) bindings[15], (ImageView) bindings[16],
                (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[10],
                (TextView) bindings[12]);
        this.rootLayout = (View) bindings[0];
        this.rootLayout.setTag(null);
        this.firstTimeText = (TextView) bindings[5];
        this.firstTimeText.setTag(null);
        this.secondTimeText = (TextView) bindings[8];
        this.secondTimeText.setTag(null);
        this.thirdTimeText = (TextView) bindings[11];
        this.thirdTimeText.setTag(null);
        ivImage1.setTag(null);
        ivImage2.setTag(null);
        ivImage3.setTag(null);
        ivImage4.setTag(null);
        tvText1.setTag(null);
        tvText2.setTag(null);
        tvText3.setTag(null);
        tvText4.setTag(null);
        tvText5.setTag(null);
        setRootTag(root);
        // Replaces the -1 initial flags with 0x2000 so the first pass binds both the texts and the
        // clicks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2000 passes both the 0x3fff and the 0x3000 masks, so a full rebind updates every
            // view and every click.
            mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (48 == variableId) {
            setViewModel((HomeTopItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(HomeTopItemViewModel value) {
        this.viewModel = value;
        synchronized (this) {
            // 0x1000 lies inside both masks as well, so a new view model re-reads all twelve
            // fields and re-wires all clicks.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1 << n; for example a change in secondTime, slot 8, sets 0x100. Slots
        // outside 0 to 11 and changes with a nonzero fieldId return false.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 12) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    /**
     * Registers the slot before reading, so a later change in that field comes back through
     * onFieldChange; a null field drops the slot's listener and yields null.
     */
    private String read(int localFieldId, ObservableField<String> field) {
        updateRegistration(localFieldId, field);
        return field != null ? field.get() : null;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeTopItemViewModel viewModel = this.viewModel;
        // 0x3fff covers bits 0 to 13, so any single field change rewrites all twelve views; for
        // example flags 0x100 from secondTime still resets the title and all three images.
        if ((dirtyFlags & 0x3fffL) != 0) {
            boolean vm = viewModel != null;
            TextViewBindingAdapter.setText(tvText1, read(0, vm ? viewModel.title : null));
            String color = read(1, vm ? viewModel.subtitle : null);
            // A null or empty subtitle leaves the background as it was; otherwise the string goes
            // to Color.parseColor.
            if (!TextUtils.isEmpty(color)) {
                rootLayout.setBackgroundColor(Color.parseColor(color));
            }
            ObservableInt position = vm ? viewModel.position : null;
            // position is an ObservableInt, so it is registered directly rather than through read.
            updateRegistration(2, position);
            // A zero or missing position leaves the icon unchanged rather than setting resource 0.
            if (position != null && position.get() != 0) {
                BindingAdapters.setImageViewResource(ivImage1, position.get());
            }
            BindingAdapters.setNetWorkVideoImg(ivImage2, read(3, vm ? viewModel.firstImage : null), 8);
            TextViewBindingAdapter.setText(tvText2, read(4, vm ? viewModel.firstName : null));
            TextViewBindingAdapter.setText(firstTimeText, read(5, vm ? viewModel.firstTime : null));
            BindingAdapters.setNetWorkVideoImg(ivImage3, read(6, vm ? viewModel.secondImage : null), 8);
            TextViewBindingAdapter.setText(tvText3, read(7, vm ? viewModel.secondName : null));
            TextViewBindingAdapter.setText(secondTimeText, read(8, vm ? viewModel.secondTime : null));
            BindingAdapters.setNetWorkVideoImg(ivImage4, read(9, vm ? viewModel.thirdImage : null), 8);
            TextViewBindingAdapter.setText(tvText4, read(10, vm ? viewModel.thirdName : null));
            TextViewBindingAdapter.setText(thirdTimeText, read(11, vm ? viewModel.thirdTime : null));
        }
        // 0x3000 holds only the view model and full-rebind bits, so field changes never reach the
        // click wiring; for example 0x100 & 0x3000 is 0.
        if ((dirtyFlags & 0x3000L) != 0) {
            ViewAdapter.onClickCommand(ivImage2, viewModel != null ? viewModel.firstClick : null, false);
            ViewAdapter.onClickCommand(ivImage3, viewModel != null ? viewModel.secondClick : null, false);
            ViewAdapter.onClickCommand(ivImage4, viewModel != null ? viewModel.thirdClick : null, false);
            // fourthClick goes to tvText5 and is the only command not shared with another view.
            ViewAdapter.onClickCommand(tvText5, viewModel != null ? viewModel.fourthClick : null, false);
            // a row's name opens its lesson as its image does
            ViewAdapter.onClickCommand(tvText2, viewModel != null ? viewModel.firstClick : null, false);
            ViewAdapter.onClickCommand(tvText3, viewModel != null ? viewModel.secondClick : null, false);
            ViewAdapter.onClickCommand(tvText4, viewModel != null ? viewModel.thirdClick : null, false);
        }
    }
}
