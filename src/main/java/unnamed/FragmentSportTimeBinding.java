/*
 * Declares the views and the settings view model variable of the fragment_sport_time layout. It
 * creates bindings either by inflating the layout through DataBindingUtil or by binding a view
 * that is already inflated. A concrete subclass supplies setViewModel and the rebinding logic.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.login.setting.SettingViewModel;

/**
 * Base of the generated binding for layout fragment_sport_time: its views and variables.
 */
public abstract class FragmentSportTimeBinding extends ViewDataBinding {
    public final TextView tvEnd;
    public final ToolbarBinding toolbarLayout;
    public final ConstraintLayout tabLayout;
    public final RecyclerView rv;
    public final LinearLayout layout;
    public final LinearLayout tvIndicate;
    public final TextView titleBar;

    @Bindable
    protected SettingViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the base class reserves for this binding;
     * the view arguments are the views mapped out of the inflated layout.
     */
    protected FragmentSportTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvEnd, ToolbarBinding toolbarLayout, ConstraintLayout tabLayout, RecyclerView rv, LinearLayout layout, LinearLayout tvIndicate, TextView titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvEnd = tvEnd;
        this.toolbarLayout = toolbarLayout;
        this.tabLayout = tabLayout;
        this.rv = rv;
        this.layout = layout;
        this.tvIndicate = tvIndicate;
        this.titleBar = titleBar;
    }

    public abstract void setViewModel(SettingViewModel value);

    public static FragmentSportTimeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_sport_time, root, attachToRoot);
    }

    /**
     * Passes no parent and attachToRoot false, so the caller must attach the returned root view
     * itself.
     */
    public static FragmentSportTimeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSportTimeBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
