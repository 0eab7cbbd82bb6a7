/*
 * Holds the views and the LessonTopItemViewModel variable of lesson_top_list_item_view; the
 * generated subclass passes the found views to the constructor and implements setViewModel, and
 * the static methods create a binding from the layout or an inflated view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welvilin.fitness.R;

/**
 * Base of the generated binding for layout lesson_top_list_item_view: its views and variables.
 */
public abstract class TopInfoBaseBinding extends ViewDataBinding {
    public final ImageView videoImage;
    public final ConstraintLayout linearLayout4;
    public final TextView titleView;
    public final TextView rankView;
    public final TextView nameView;

    @Bindable
    protected LessonTopItemViewModel viewModel;

    /**
     * Stores the views exactly as the subclass found them; none is checked for null.
     */
    protected TopInfoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView videoImage, ConstraintLayout linearLayout4, TextView titleView, TextView rankView, TextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoImage = videoImage;
        this.linearLayout4 = linearLayout4;
        this.titleView = titleView;
        this.rankView = rankView;
        this.nameView = nameView;
    }

    public abstract void setViewModel(LessonTopItemViewModel value);

    public static TopInfoBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Returned unchecked as this type, so the layout's generated binding must extend it.
        return DataBindingUtil.inflate(inflater, R.layout.lesson_top_list_item_view, root, attachToRoot);
    }

    public static TopInfoBaseBinding inflate(LayoutInflater inflater) {
        // No parent and not attached; the caller places the returned root.
        return inflate(inflater, null, false);
    }

    public static TopInfoBaseBinding bind(View view) {
        // For a view already inflated from this layout.
        return DataBindingUtil.bind(view);
    }
}
