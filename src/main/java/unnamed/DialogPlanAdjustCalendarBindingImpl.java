package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;
import com.welvilin.fitness.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Binding for layout dialog_plan_adjust_calendar. The layout binds no expressions, so this maps its views and keeps its
 * variables; executeBindings has nothing to write.
 */
public class DialogPlanAdjustCalendarBindingImpl extends DialogPlanAdjustCalendarBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.icon_view, 1);
        sViewsWithIds.put(R.id.calendar_recycler, 2);
        sViewsWithIds.put(R.id.root_layout, 3);
        sViewsWithIds.put(R.id.title_view, 4);
        sViewsWithIds.put(R.id.subtitle_view, 5);
        sViewsWithIds.put(R.id.positive_button_view, 6);
        sViewsWithIds.put(R.id.negative_button_view, 7);
        sViewsWithIds.put(R.id.text_view5, 8);
        sViewsWithIds.put(R.id.text_view6, 9);
        sViewsWithIds.put(R.id.text_view7, 10);
        sViewsWithIds.put(R.id.text_view8, 11);
        sViewsWithIds.put(R.id.text_view9, 12);
        sViewsWithIds.put(R.id.text_view10, 13);
    }

    private long mDirtyFlags = -1L;

    public DialogPlanAdjustCalendarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private DialogPlanAdjustCalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (RecyclerView) bindings[2], (ConstraintLayout) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
        if (2 == variableId) {
            setBtnClick((ObservableBoolean) variable);
            return true;
        }
        if (3 == variableId) {
            setBtnTitle((ObservableField<String>) variable);
            return true;
        }
        if (4 == variableId) {
            setCalendarItemBinding((ItemBinding<PlaneDayViewModel>) variable);
            return true;
        }
        if (5 == variableId) {
            setCalendarItems((ObservableList<PlaneDayViewModel>) variable);
            return true;
        }
        if (23 == variableId) {
            setIsTop((ObservableBoolean) variable);
            return true;
        }
        if (29 == variableId) {
            setOnAddPlanClickCommand((BindingCommand) variable);
            return true;
        }
        if (42 == variableId) {
            setSubTitle((String) variable);
            return true;
        }
        if (45 == variableId) {
            setTitle((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setBtnClick(ObservableBoolean value) {
        this.btnClick = value;
    }

    @Override
    public void setBtnTitle(ObservableField<String> value) {
        this.btnTitle = value;
    }

    @Override
    public void setCalendarItemBinding(ItemBinding<PlaneDayViewModel> value) {
        this.calendarItemBinding = value;
    }

    @Override
    public void setCalendarItems(ObservableList<PlaneDayViewModel> value) {
        this.calendarItems = value;
    }

    @Override
    public void setIsTop(ObservableBoolean value) {
        this.isTop = value;
    }

    @Override
    public void setOnAddPlanClickCommand(BindingCommand value) {
        this.onAddPlanClickCommand = value;
    }

    @Override
    public void setSubTitle(String value) {
        this.subTitle = value;
    }

    @Override
    public void setTitle(String value) {
        this.title = value;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
