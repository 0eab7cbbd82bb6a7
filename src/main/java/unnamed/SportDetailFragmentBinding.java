/*
 * Abstract data-binding class for the fragment_my_sport_detail layout. It holds public references
 * to the layout's sections, two lists, two charts, summary text views and dividers, along with the
 * bindable viewModel variable. A concrete subclass supplies setViewModel and passes the located
 * views into the constructor. The static inflate and bind methods are the entry points. The short
 * forms supply DataBindingUtil's default component and forward to the deprecated overloads that
 * take a component, and those call ViewDataBinding's inflateInternal or bind with this layout id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.mine.mySport.detail.SportDetailViewModel;
import com.welvilin.fitness.ui.view.VerticalBarChart;
import com.github.mikephil.charting.charts.PieChart;

public abstract class SportDetailFragmentBinding extends ViewDataBinding {
    public SportDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clSportTime, ConstraintLayout clSportDistance, ConstraintLayout clSportCalorie, ConstraintLayout clSportSteps, ConstraintLayout clSportPace, ConstraintLayout clSportHeart, ConstraintLayout clSportSpeed, ConstraintLayout clSportRoute, RecyclerView rvRecords, RecyclerView rvSplits, VerticalBarChart barChart, LinearLayoutCompat llSummary, LinearLayoutCompat llHeader, LinearLayoutCompat llTrend, LinearLayoutCompat llLegend, LinearLayoutCompat llDetailTop, LinearLayoutCompat llDetailBottom, PieChart pieChart, TextView tvTotalTime, TextView tvTotalDistance, TextView tvTotalCalorie, TextView tvAverageSpeed, TextView tvSteps, TextView tvTitle, View dividerTop, View dividerMiddle, View dividerBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clSportTime = clSportTime;
        this.clSportDistance = clSportDistance;
        this.clSportCalorie = clSportCalorie;
        this.clSportSteps = clSportSteps;
        this.clSportPace = clSportPace;
        this.clSportHeart = clSportHeart;
        this.clSportSpeed = clSportSpeed;
        this.clSportRoute = clSportRoute;
        this.rvRecords = rvRecords;
        this.rvSplits = rvSplits;
        this.barChart = barChart;
        this.llSummary = llSummary;
        this.llHeader = llHeader;
        this.llTrend = llTrend;
        this.llLegend = llLegend;
        this.llDetailTop = llDetailTop;
        this.llDetailBottom = llDetailBottom;
        this.pieChart = pieChart;
        this.tvTotalTime = tvTotalTime;
        this.tvTotalDistance = tvTotalDistance;
        this.tvTotalCalorie = tvTotalCalorie;
        this.tvAverageSpeed = tvAverageSpeed;
        this.tvSteps = tvSteps;
        this.tvTitle = tvTitle;
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
    }

    /**
     * View references for the layout, each assigned once in the constructor. barChart is the
     * custom VerticalBarChart and pieChart comes from the MPAndroidChart library.
     */
    @NonNull
    public final ConstraintLayout clSportTime;

    @NonNull
    public final ConstraintLayout clSportDistance;

    @NonNull
    public final ConstraintLayout clSportCalorie;

    @NonNull
    public final ConstraintLayout clSportSteps;

    @NonNull
    public final ConstraintLayout clSportPace;

    @NonNull
    public final ConstraintLayout clSportHeart;

    @NonNull
    public final ConstraintLayout clSportSpeed;

    @NonNull
    public final ConstraintLayout clSportRoute;

    @NonNull
    public final RecyclerView rvRecords;

    @NonNull
    public final RecyclerView rvSplits;

    @NonNull
    public final VerticalBarChart barChart;

    @NonNull
    public final LinearLayoutCompat llSummary;

    @NonNull
    public final LinearLayoutCompat llHeader;

    @NonNull
    public final LinearLayoutCompat llTrend;

    @NonNull
    public final LinearLayoutCompat llLegend;

    @NonNull
    public final LinearLayoutCompat llDetailTop;

    @NonNull
    public final LinearLayoutCompat llDetailBottom;

    @NonNull
    public final PieChart pieChart;

    @NonNull
    public final TextView tvTotalTime;

    @NonNull
    public final TextView tvTotalDistance;

    @NonNull
    public final TextView tvTotalCalorie;

    @NonNull
    public final TextView tvAverageSpeed;

    @NonNull
    public final TextView tvSteps;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View dividerTop;

    @NonNull
    public final View dividerMiddle;

    @NonNull
    public final View dividerBottom;

    @Bindable
    public SportDetailViewModel viewModel;

    /**
     * Abstract, so each concrete binding decides how a new model reaches the views.
     */
    public abstract void setViewModel(@Nullable SportDetailViewModel viewModel);

    @Nullable
    public SportDetailViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static SportDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SportDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that is already inflated instead of inflating a new one.
     */
    public static SportDetailFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SportDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal is generic, so no cast is needed here, unlike in bind below.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_sport_detail, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SportDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_sport_detail, null, false, component);
    }

    @Deprecated
    public static SportDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a fragment_my_sport_detail layout.
        return (SportDetailFragmentBinding)ViewDataBinding.bind(component, view, R.layout.fragment_my_sport_detail);
    }
}
