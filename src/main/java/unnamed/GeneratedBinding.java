/*
 * Holds a typed reference to every view of the fragment_week_report layout, plus the bindable
 * WeekReportViewModel. DataBindingUtil creates the concrete binding through inflate or bind. That
 * binding passes each view to this constructor, which stores them in final public fields for
 * callers to reach directly. setViewModel is the only way to supply data; the concrete subclass
 * stores it in viewModel and drives the rebinding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.mine.report.week.WeekReportViewModel;

/**
 * Base of the generated binding for layout fragment_week_report: its views and variables.
 */
public abstract class GeneratedBinding extends ViewDataBinding {
    /**
     * Every view field here is final and assigned exactly once by the constructor, so each one
     * keeps pointing at the same inflated view for the binding's whole life.
     */
    public final androidx.appcompat.widget.AppCompatImageView imgConsume;
    public final androidx.appcompat.widget.AppCompatImageView imgBack;
    /**
     * The three bar charts are a custom chart type, not plain views, so callers can hand chart
     * data to them directly through these fields.
     */
    public final com.welvilin.fitness.ui.view.HorizontalBarChart barCalorie;
    public final com.welvilin.fitness.ui.view.HorizontalBarChart barExerciseDays;
    public final com.welvilin.fitness.ui.view.HorizontalBarChart barDuration;
    public final View view75;
    public final com.welvilin.fitness.ui.view.CircularProgressView progressCompletion;
    public final androidx.constraintlayout.widget.ConstraintLayout reportLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout36;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout54;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout58;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout66;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout68;
    public final ImageView imageView30;
    public final androidx.appcompat.widget.AppCompatImageView appCompatImageView73;
    public final androidx.appcompat.widget.AppCompatImageView appCompatImageView71;
    public final ImageView imageView28;
    /**
     * This class attaches nothing to the four RecyclerViews; adapters and items have to come from
     * whoever holds the binding.
     */
    public final RecyclerView rvLabels;
    public final RecyclerView rvGroupItems;
    public final RecyclerView rvMedals;
    public final RecyclerView rvCalendar;
    public final androidx.core.widget.NestedScrollView nestedScrollView29;
    public final androidx.appcompat.widget.LinearLayoutCompat linearLayoutCompat53;
    public final androidx.appcompat.widget.LinearLayoutCompat linearLayoutCompat72;
    public final androidx.appcompat.widget.LinearLayoutCompat linearLayoutCompat70;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout32;
    public final androidx.appcompat.widget.LinearLayoutCompat linearLayoutCompat38;
    public final androidx.appcompat.widget.LinearLayoutCompat linearLayoutCompat43;
    /**
     * This class writes no text to any of these text views; their content is set by the subclass,
     * by layout expressions or by the caller.
     */
    public final TextView tvReachedText;
    public final TextView tvUnreachedText;
    public final TextView tvCommentName;
    public final TextView tvUserName;
    public final TextView tvExerciseDays;
    public final TextView tvHandleDuration;
    public final TextView tvPlanExerciseDays;
    public final TextView tvPlanDuration;
    public final TextView tvTotalDays;
    public final TextView tvReachedCount;
    public final TextView tvConsumeEquivalent;
    public final TextView tvCalorie;
    public final TextView tvConsumeCount;
    public final TextView tvMedalTitle;
    public final TextView tvCommentContent;
    /**
     * shareButton is typed as a TextView, not a Button, so click handling is attached to it as to
     * any other view.
     */
    public final TextView shareButton;
    public final TextView textView50;
    public final TextView textView10;
    public final TextView textView14;
    public final TextView textView13;
    public final TextView textView11;
    public final TextView textView20;
    public final TextView textView55;
    public final TextView textView16;
    public final TextView textView56;
    public final TextView textView19;
    public final TextView textView61;
    public final TextView textView62;
    public final TextView textView67;
    public final TextView textView25;
    public final TextView textView69;
    public final TextView textView74;
    public final TextView textView3;
    public final TextView textView35;
    public final TextView textView59;
    public final TextView textView63;
    public final TextView textView64;
    public final TextView textView65;
    public final View view51;
    public final View view52;
    public final View view34;
    public final View view48;
    public final View view57;
    public final View view60;

    @Bindable
    protected WeekReportViewModel viewModel;

    /**
     * Parameters arrive in the same order as the fields and are stored one to one.
     * _localFieldCount is the number of observable slots the concrete binding registers, and it is
     * handed unchanged to ViewDataBinding.
     */
    protected GeneratedBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView imgConsume, androidx.appcompat.widget.AppCompatImageView imgBack, com.welvilin.fitness.ui.view.HorizontalBarChart barCalorie, com.welvilin.fitness.ui.view.HorizontalBarChart barExerciseDays, com.welvilin.fitness.ui.view.HorizontalBarChart barDuration, View view75, com.welvilin.fitness.ui.view.CircularProgressView progressCompletion, androidx.constraintlayout.widget.ConstraintLayout reportLayout, androidx.constraintlayout.widget.ConstraintLayout constraintLayout36, androidx.constraintlayout.widget.ConstraintLayout constraintLayout54, androidx.constraintlayout.widget.ConstraintLayout constraintLayout58, androidx.constraintlayout.widget.ConstraintLayout constraintLayout66, androidx.constraintlayout.widget.ConstraintLayout constraintLayout68, ImageView imageView30, androidx.appcompat.widget.AppCompatImageView appCompatImageView73, androidx.appcompat.widget.AppCompatImageView appCompatImageView71, ImageView imageView28, RecyclerView rvLabels, RecyclerView rvGroupItems, RecyclerView rvMedals, RecyclerView rvCalendar, androidx.core.widget.NestedScrollView nestedScrollView29, androidx.appcompat.widget.LinearLayoutCompat linearLayoutCompat53, androidx.appcompat.widget.LinearLayoutCompat linearLayoutCompat72, androidx.appcompat.widget.LinearLayoutCompat linearLayoutCompat70, androidx.constraintlayout.widget.ConstraintLayout constraintLayout32, androidx.appcompat.widget.LinearLayoutCompat linearLayoutCompat38, androidx.appcompat.widget.LinearLayoutCompat linearLayoutCompat43, TextView tvReachedText, TextView tvUnreachedText, TextView tvCommentName, TextView tvUserName, TextView tvExerciseDays, TextView tvHandleDuration, TextView tvPlanExerciseDays, TextView tvPlanDuration, TextView tvTotalDays, TextView tvReachedCount, TextView tvConsumeEquivalent, TextView tvCalorie, TextView tvConsumeCount, TextView tvMedalTitle, TextView tvCommentContent, TextView shareButton, TextView textView50, TextView textView10, TextView textView14, TextView textView13, TextView textView11, TextView textView20, TextView textView55, TextView textView16, TextView textView56, TextView textView19, TextView textView61, TextView textView62, TextView textView67, TextView textView25, TextView textView69, TextView textView74, TextView textView3, TextView textView35, TextView textView59, TextView textView63, TextView textView64, TextView textView65, View view51, View view52, View view34, View view48, View view57, View view60) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgConsume = imgConsume;
        this.imgBack = imgBack;
        this.barCalorie = barCalorie;
        this.barExerciseDays = barExerciseDays;
        this.barDuration = barDuration;
        this.view75 = view75;
        this.progressCompletion = progressCompletion;
        this.reportLayout = reportLayout;
        this.constraintLayout36 = constraintLayout36;
        this.constraintLayout54 = constraintLayout54;
        this.constraintLayout58 = constraintLayout58;
        this.constraintLayout66 = constraintLayout66;
        this.constraintLayout68 = constraintLayout68;
        this.imageView30 = imageView30;
        this.appCompatImageView73 = appCompatImageView73;
        this.appCompatImageView71 = appCompatImageView71;
        this.imageView28 = imageView28;
        this.rvLabels = rvLabels;
        this.rvGroupItems = rvGroupItems;
        this.rvMedals = rvMedals;
        this.rvCalendar = rvCalendar;
        this.nestedScrollView29 = nestedScrollView29;
        this.linearLayoutCompat53 = linearLayoutCompat53;
        this.linearLayoutCompat72 = linearLayoutCompat72;
        this.linearLayoutCompat70 = linearLayoutCompat70;
        this.constraintLayout32 = constraintLayout32;
        this.linearLayoutCompat38 = linearLayoutCompat38;
        this.linearLayoutCompat43 = linearLayoutCompat43;
        this.tvReachedText = tvReachedText;
        this.tvUnreachedText = tvUnreachedText;
        this.tvCommentName = tvCommentName;
        this.tvUserName = tvUserName;
        this.tvExerciseDays = tvExerciseDays;
        this.tvHandleDuration = tvHandleDuration;
        this.tvPlanExerciseDays = tvPlanExerciseDays;
        this.tvPlanDuration = tvPlanDuration;
        this.tvTotalDays = tvTotalDays;
        this.tvReachedCount = tvReachedCount;
        this.tvConsumeEquivalent = tvConsumeEquivalent;
        this.tvCalorie = tvCalorie;
        this.tvConsumeCount = tvConsumeCount;
        this.tvMedalTitle = tvMedalTitle;
        this.tvCommentContent = tvCommentContent;
        this.shareButton = shareButton;
        this.textView50 = textView50;
        this.textView10 = textView10;
        this.textView14 = textView14;
        this.textView13 = textView13;
        this.textView11 = textView11;
        this.textView20 = textView20;
        this.textView55 = textView55;
        this.textView16 = textView16;
        this.textView56 = textView56;
        this.textView19 = textView19;
        this.textView61 = textView61;
        this.textView62 = textView62;
        this.textView67 = textView67;
        this.textView25 = textView25;
        this.textView69 = textView69;
        this.textView74 = textView74;
        this.textView3 = textView3;
        this.textView35 = textView35;
        this.textView59 = textView59;
        this.textView63 = textView63;
        this.textView64 = textView64;
        this.textView65 = textView65;
        this.view51 = view51;
        this.view52 = view52;
        this.view34 = view34;
        this.view48 = view48;
        this.view57 = view57;
        this.view60 = view60;
    }

    /**
     * Concrete bindings implement this; it is the single entry point for supplying the report's
     * data.
     */
    public abstract void setViewModel(WeekReportViewModel value);

    /**
     * With attachToRoot true the inflated root is added to root. With false, root only supplies
     * layout parameters and the caller adds the view itself.
     */
    public static GeneratedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_week_report, root, attachToRoot);
    }

    /**
     * With no parent, layout parameters declared on the layout's root are not applied, and the
     * caller must attach getRoot() to a hierarchy.
     */
    public static GeneratedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Wraps a view that is already inflated. The result is cast to this type on return, so a view
     * from a different binding layout fails here with ClassCastException.
     */
    public static GeneratedBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
