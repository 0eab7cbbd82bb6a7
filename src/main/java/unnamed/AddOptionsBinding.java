/*
 * Holds the three views of the dialog_add_plane layout and creates the binding, either by
 * inflating that layout or by finding the binding of a view already inflated from it. The inflate
 * overloads and bind all go through DataBindingUtil, and the one-argument inflate passes no parent
 * and no attachment.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welvilin.fitness.R;

/**
 * Base of the generated binding for layout dialog_add_plane: its views and variables.
 */
public abstract class AddOptionsBinding extends ViewDataBinding {
    public final LinearLayout addLessonView;
    public final LinearLayout addPlaneView;
    public final TextView closeView;

    protected AddOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout addLessonView, LinearLayout addPlaneView, TextView closeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addLessonView = addLessonView;
        this.addPlaneView = addPlaneView;
        this.closeView = closeView;
    }

    /**
     * The concrete binding class is chosen by DataBindingUtil from the layout id, and the result
     * is typed as this class through the inferred return type.
     */
    public static AddOptionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_add_plane, root, attachToRoot);
    }

    public static AddOptionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AddOptionsBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
