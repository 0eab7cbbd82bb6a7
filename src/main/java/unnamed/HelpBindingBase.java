/*
 * Exposes views of layout fragment_help as public final fields and holds a HelpViewModel variable
 * that a concrete subclass binds. The fields include an included toolbar layout held as its own
 * ToolbarBinding, a SmartRefreshLayout and a RecyclerView. The subclass maps the views and passes
 * them to the constructor in parameter order. Callers obtain instances only through the static
 * inflate and bind methods, then hand over a view model with setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.mine.help.HelpViewModel;

/**
 * Base of the generated binding for layout fragment_help: its views and variables.
 */
public abstract class HelpBindingBase extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final AppCompatImageView appCompatImageView19;
    public final AppCompatImageView appCompatImageView20;
    public final AppCompatImageView appCompatImageView21;
    public final AppCompatImageView appCompatImageView22;
    public final ConstraintLayout btnCall;
    public final ConstraintLayout btnLive;
    public final ConstraintLayout constraintLayout39;
    public final CoordinatorLayout coordinatorLayout2;
    public final ImageView imageView8;
    /**
     * The included layout is held as its own binding, so its views are reached through include
     * rather than as fields here.
     */
    public final ToolbarBinding include;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout layoutRefresh;
    public final LinearLayout linearLayout30;
    public final LinearLayout actionLayout;
    public final LinearLayout linearLayout32;
    public final TextView textView124;
    public final TextView textView125;
    public final TextView textView127;
    public final TextView textView128;
    public final TextView textView129;
    public final TextView textView130;
    public final TextView textView190;
    /**
     * toolbar and collapsingToolbar are fields of this layout itself, separate from the views
     * inside include.
     */
    public final MaterialToolbar toolbar;
    public final CollapsingToolbarLayout collapsingToolbar;

    @Bindable
    protected HelpViewModel viewModel;

    /**
     * Parameters are taken by position and stored in fields of the same names. Swapping two of the
     * same type, such as two TextViews, would compile but leave the wrong view behind each name.
     */
    protected HelpBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, AppCompatImageView appCompatImageView19, AppCompatImageView appCompatImageView20, AppCompatImageView appCompatImageView21, AppCompatImageView appCompatImageView22, ConstraintLayout btnCall, ConstraintLayout btnLive, ConstraintLayout constraintLayout39, CoordinatorLayout coordinatorLayout2, ImageView imageView8, ToolbarBinding include, RecyclerView recyclerView, SmartRefreshLayout layoutRefresh, LinearLayout linearLayout30, LinearLayout actionLayout, LinearLayout linearLayout32, TextView textView124, TextView textView125, TextView textView127, TextView textView128, TextView textView129, TextView textView130, TextView textView190, MaterialToolbar toolbar, CollapsingToolbarLayout collapsingToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.appCompatImageView19 = appCompatImageView19;
        this.appCompatImageView20 = appCompatImageView20;
        this.appCompatImageView21 = appCompatImageView21;
        this.appCompatImageView22 = appCompatImageView22;
        this.btnCall = btnCall;
        this.btnLive = btnLive;
        this.constraintLayout39 = constraintLayout39;
        this.coordinatorLayout2 = coordinatorLayout2;
        this.imageView8 = imageView8;
        this.include = include;
        this.recyclerView = recyclerView;
        this.layoutRefresh = layoutRefresh;
        this.linearLayout30 = linearLayout30;
        this.actionLayout = actionLayout;
        this.linearLayout32 = linearLayout32;
        this.textView124 = textView124;
        this.textView125 = textView125;
        this.textView127 = textView127;
        this.textView128 = textView128;
        this.textView129 = textView129;
        this.textView130 = textView130;
        this.textView190 = textView190;
        this.toolbar = toolbar;
        this.collapsingToolbar = collapsingToolbar;
    }

    /**
     * Left to the concrete subclass. This class only declares the variable.
     */
    public abstract void setViewModel(HelpViewModel value);

    /**
     * Inflates fragment_help. When attachToRoot is true the root view is added to root; otherwise
     * root only supplies layout parameters.
     */
    public static HelpBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_help, root, attachToRoot);
    }

    /**
     * Same as passing a null parent and attachToRoot false.
     */
    public static HelpBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Returns the binding of a view already inflated from fragment_help.
     */
    public static HelpBindingBase bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
