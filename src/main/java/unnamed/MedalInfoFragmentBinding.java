/*
 * Declares the views and the view model variable of the medal detail screen's binding. A concrete
 * subclass passes the views into the constructor and implements setViewModel. Callers get an
 * instance through inflate or bind, and both go through DataBindingUtil, which looks up the layout
 * and returns the matching subclass.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.mine.medal.info.MedalInfoViewModel;

/**
 * Base of the generated binding for layout fragment_medal_info: its views and variables.
 */
public abstract class MedalInfoFragmentBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;
    public final ConstraintLayout constraintLayout38;
    public final ImageView medalRecyclerView;
    /**
     * The toolbar is held as its own nested binding rather than as a plain view.
     */
    public final ToolbarBinding toolbar;
    public final RecyclerView recyclerView;
    public final TextView tvName;
    public final TextView tvObtained;
    public final TextView tvTarget;
    public final TextView tvLevel;
    public final TextView tvAchieved;
    public final TextView tvProgress;

    /**
     * Bindable, so layout expressions that read viewModel run again when setViewModel assigns a
     * new one.
     */
    @Bindable
    protected MedalInfoViewModel viewModel;

    /**
     * Every view arrives already found in the inflated layout; the fields are final, so they point
     * at the same views for the binding's whole life.
     */
    protected MedalInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imageView, ConstraintLayout constraintLayout38, ImageView medalRecyclerView, ToolbarBinding toolbar, RecyclerView recyclerView, TextView tvName, TextView tvObtained, TextView tvTarget, TextView tvLevel, TextView tvAchieved, TextView tvProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.constraintLayout38 = constraintLayout38;
        this.medalRecyclerView = medalRecyclerView;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.tvName = tvName;
        this.tvObtained = tvObtained;
        this.tvTarget = tvTarget;
        this.tvLevel = tvLevel;
        this.tvAchieved = tvAchieved;
        this.tvProgress = tvProgress;
    }

    public abstract void setViewModel(MedalInfoViewModel value);

    public static MedalInfoFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_medal_info, root, attachToRoot);
    }

    /**
     * Inflates with no parent and without attaching; the caller adds the root view itself.
     */
    public static MedalInfoFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Wraps a view already inflated from fragment_medal_info instead of inflating a new one.
     */
    public static MedalInfoFragmentBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
