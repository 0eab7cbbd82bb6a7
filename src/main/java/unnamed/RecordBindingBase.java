/*
 * Exposes the videoImage ImageView of add_plane_item_view and the bindable AddPlanItemViewModel.
 * The subclass's setViewModel stores the model and schedules a rebind. The static methods return
 * the generated subclass that DataBindingUtil picks from the layout id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welvilin.fitness.R;

/**
 * Base of the generated binding for layout add_plane_item_view: its views and variables.
 */
public abstract class RecordBindingBase extends ViewDataBinding {
    public final ImageView videoImage;

    @Bindable
    protected AddPlanItemViewModel mViewModel;

    protected RecordBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView videoImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoImage = videoImage;
    }

    public abstract void setViewModel(AddPlanItemViewModel value);

    public static RecordBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the view to root at once.
        return DataBindingUtil.inflate(inflater, R.layout.add_plane_item_view, root, attachToRoot);
    }

    public static RecordBindingBase inflate(LayoutInflater inflater) {
        // Inflates detached; the caller adds the view.
        return inflate(inflater, null, false);
    }

    public static RecordBindingBase bind(View view) {
        // Binds a view already inflated from add_plane_item_view.
        return DataBindingUtil.bind(view);
    }
}
