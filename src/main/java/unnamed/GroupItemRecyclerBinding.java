/*
 * Exposes the views of layout group_item_view as public final fields, including a nested
 * RecyclerView, and holds the GroupItemViewModel variable that a concrete subclass binds.
 * Instances come from the static inflate and bind methods through DataBindingUtil.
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
import androidx.recyclerview.widget.RecyclerView;
import com.welvilin.fitness.R;

/**
 * Base of the generated binding for layout group_item_view: its views and variables.
 */
public abstract class GroupItemRecyclerBinding extends ViewDataBinding {
    public final ImageView groupImage;
    public final RecyclerView recyclerView;
    public final ConstraintLayout linearLayout14;
    public final TextView joinCountText;
    public final TextView nameText;

    @Bindable
    protected GroupItemViewModel mViewModel;

    /**
     * Stores each already-mapped view once. _localFieldCount passes straight to ViewDataBinding.
     */
    protected GroupItemRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView groupImage, RecyclerView recyclerView, ConstraintLayout linearLayout14, TextView joinCountText, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupImage = groupImage;
        this.recyclerView = recyclerView;
        this.linearLayout14 = linearLayout14;
        this.joinCountText = joinCountText;
        this.nameText = nameText;
    }

    public abstract void setViewModel(GroupItemViewModel value);

    /**
     * With attachToRoot false, root only supplies layout parameters and the returned root view is
     * not added to it.
     */
    public static GroupItemRecyclerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.group_item_view, root, attachToRoot);
    }

    public static GroupItemRecyclerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GroupItemRecyclerBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
