/*
 * Exposes twelve views, among them a RecyclerView and the ToolbarBinding of an included toolbar
 * layout. It also declares the InfoViewModel variable, which a concrete subclass binds through
 * setViewModel. inflate and bind build instances through DataBindingUtil, which returns the
 * generated subclass for this layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.mine.info.InfoViewModel;

/**
 * Base of the generated binding for layout fragment_user_height: its views and variables.
 */
public abstract class InfoBaseBinding extends ViewDataBinding {
    public final TextView backView;
    public final ImageView imageView19;
    public final ImageView imageView20;
    public final ImageView imageView22;
    /**
     * This is the binding of the included toolbar layout, so the toolbar's views are reached
     * through this field.
     */
    public final ToolbarBinding toolbarInclude;
    public final RecyclerView recyclerView;
    public final ConstraintLayout contentLayout;
    public final LinearLayout layout;
    public final View line;
    public final TextView heightView;
    public final TextView tvName;
    public final TextView tvTitle;

    @Bindable
    protected InfoViewModel viewModel;

    /**
     * Only stores the views handed in, and performs no binding itself.
     */
    protected InfoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView backView, ImageView imageView19, ImageView imageView20, ImageView imageView22, ToolbarBinding toolbarInclude, RecyclerView recyclerView, ConstraintLayout contentLayout, LinearLayout layout, View line, TextView heightView, TextView tvName, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backView = backView;
        this.imageView19 = imageView19;
        this.imageView20 = imageView20;
        this.imageView22 = imageView22;
        this.toolbarInclude = toolbarInclude;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.layout = layout;
        this.line = line;
        this.heightView = heightView;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(InfoViewModel value);

    public static InfoBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_user_height, root, attachToRoot);
    }

    /**
     * Inflates with no parent and no attach, so the caller places the returned root view.
     */
    public static InfoBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static InfoBaseBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
