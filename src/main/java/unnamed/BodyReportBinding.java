/*
 * Connects a body-report layout to a BodyReportViewModel. It finds the layout's views once,
 * watches the view model's observable fields, and copies their current values into texts, images,
 * progress views and a recycler list whenever they change. All shared state is one bit set,
 * mDirtyFlags: bits 0 to 20 stand for the 21 watched observables, indexed by their local field id,
 * bit 0x200000 for a newly set view model and bit 0x400000 for a full invalidation. Change
 * callbacks and setters only set bits and request a rebind; executeBindings later takes the bits,
 * recomputes only the groups whose mask intersects them, moves listeners onto the current objects
 * and writes the results to the views. An included toolbar binding is kept in step by forwarding
 * invalidation, lifecycle owner, pending checks and execution to it.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.report.AppReport;
import com.welvilin.fitness.data.entity.report.BodyBmi;
import com.welvilin.fitness.data.entity.report.CardiopulmonaryFunction;
import com.welvilin.fitness.data.entity.report.CoreStability;
import com.welvilin.fitness.data.entity.report.EnduranceFunction;
import com.welvilin.fitness.data.entity.report.FlexibleFunction;
import com.welvilin.fitness.data.entity.report.StrengthTestReportVo;
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.ui.fragment.mine.body.BodyReportViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Five report sections share one pattern: a score drawn in a circular progress view and printed as
 * text, a rating sent to the gradient text adapter, an arrow image whose visibility and picture
 * depend on whetherImprove, and a knowledge text. Four sections also show an evaluate text. Header
 * parts show the report's avatar and name, a title image and an icon image, the total score, the
 * evaluation time and a strength percentage. A recycler list is hidden while it has no items.
 */
public class BodyReportBinding extends FragmentBodyReportBinding  {

    /**
     * The single include entry binds the toolbar layout, included under the view in slot 0, into
     * slot 41 of the 100-slot bindings array. That is why the private constructor casts
     * bindings[41] to ToolbarBinding and registers it as a contained binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry an id but no bound expression to slots 42 to 99.
     * mapBindings fills those slots by id lookup, and the private constructor passes them on to
     * the superclass fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The count 100 matches the slot count given to mapBindings in the public constructor and
        // covers the highest slot used, 99. A new slot needs this count and that one raised
        // together.
        sIncludes = new ViewDataBinding.IncludedLayouts(100);
        // Within the view in slot 0, the include named layout_toolbar is bound into slot 41 from
        // the given layout resource.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {41},
            new int[] {com.welvilin.fitness.R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Each put fixes the slot at which a view id is stored. The private constructor reads
        // these exact indexes with a typed cast, so a number changed here but not there hands the
        // wrong view to a superclass field or fails with ClassCastException.
        sViewsWithIds.put(com.welvilin.fitness.R.id.lay_root, 42);
        sViewsWithIds.put(com.welvilin.fitness.R.id.imageView8, 43);
        sViewsWithIds.put(com.welvilin.fitness.R.id.textView131, 44);
        sViewsWithIds.put(com.welvilin.fitness.R.id.view26, 45);
        sViewsWithIds.put(com.welvilin.fitness.R.id.linearLayout30, 46);
        // The chart in slot 47 reaches the superclass as a RadarChart; nothing in this class sets
        // data on it.
        sViewsWithIds.put(com.welvilin.fitness.R.id.chart, 47);
        sViewsWithIds.put(com.welvilin.fitness.R.id.constraintLayout41, 48);
        sViewsWithIds.put(com.welvilin.fitness.R.id.textView203, 49);
        sViewsWithIds.put(com.welvilin.fitness.R.id.textView205, 50);
        sViewsWithIds.put(com.welvilin.fitness.R.id.textView208, 51);
        sViewsWithIds.put(com.welvilin.fitness.R.id.constraintLayout28, 52);
        sViewsWithIds.put(com.welvilin.fitness.R.id.view27, 53);
        sViewsWithIds.put(com.welvilin.fitness.R.id.textView134, 54);
        sViewsWithIds.put(com.welvilin.fitness.R.id.constraintLayout46, 55);
        // Slots 56, 66, 75, 84 and 93 hold section heading texts that are passed to the superclass
        // as TextViews. They carry ids but receive no bound values here.
        sViewsWithIds.put(com.welvilin.fitness.R.id.enduranceFunction, 56);
        sViewsWithIds.put(com.welvilin.fitness.R.id.textView211, 57);
        sViewsWithIds.put(com.welvilin.fitness.R.id.view20, 58);
        // Slots 59, 69, 78, 87 and 97 hold the section ConstraintLayouts passed to the superclass.
        // This class never changes their visibility; only the arrows and the recycler are hidden
        // or shown.
        sViewsWithIds.put(com.welvilin.fitness.R.id.v_enduranceFunction, 59);
        sViewsWithIds.put(com.welvilin.fitness.R.id.appCompatImageView33, 60);
        sViewsWithIds.put(com.welvilin.fitness.R.id.appCompatImageView32, 61);
        sViewsWithIds.put(com.welvilin.fitness.R.id.constraintLayout42, 62);
        sViewsWithIds.put(com.welvilin.fitness.R.id.view28, 63);
        sViewsWithIds.put(com.welvilin.fitness.R.id.textView144, 64);
        sViewsWithIds.put(com.welvilin.fitness.R.id.constraintLayout48, 65);
        sViewsWithIds.put(com.welvilin.fitness.R.id.flexibleFunction, 66);
        sViewsWithIds.put(com.welvilin.fitness.R.id.textView311, 67);
        sViewsWithIds.put(com.welvilin.fitness.R.id.view21, 68);
        sViewsWithIds.put(com.welvilin.fitness.R.id.v_flexibleFunction, 69);
        sViewsWithIds.put(com.welvilin.fitness.R.id.appCompatImageView43, 70);
        sViewsWithIds.put(com.welvilin.fitness.R.id.appCompatImageView34, 71);
        sViewsWithIds.put(com.welvilin.fitness.R.id.constraintLayout43, 72);
        sViewsWithIds.put(com.welvilin.fitness.R.id.textView414, 73);
        sViewsWithIds.put(com.welvilin.fitness.R.id.constraintLayout49, 74);
        sViewsWithIds.put(com.welvilin.fitness.R.id.cardiopulmonaryFunction, 75);
        sViewsWithIds.put(com.welvilin.fitness.R.id.textView6, 76);
        sViewsWithIds.put(com.welvilin.fitness.R.id.view22, 77);
        sViewsWithIds.put(com.welvilin.fitness.R.id.v_cardiopulmonaryFunction, 78);
        sViewsWithIds.put(com.welvilin.fitness.R.id.appCompatImageView46, 79);
        sViewsWithIds.put(com.welvilin.fitness.R.id.appCompatImageView45, 80);
        sViewsWithIds.put(com.welvilin.fitness.R.id.constraintLayout50, 81);
        sViewsWithIds.put(com.welvilin.fitness.R.id.textView214, 82);
        sViewsWithIds.put(com.welvilin.fitness.R.id.constraintLayout51, 83);
        sViewsWithIds.put(com.welvilin.fitness.R.id.coreStability, 84);
        sViewsWithIds.put(com.welvilin.fitness.R.id.textView1, 85);
        sViewsWithIds.put(com.welvilin.fitness.R.id.view23, 86);
        sViewsWithIds.put(com.welvilin.fitness.R.id.v_coreStability, 87);
        sViewsWithIds.put(com.welvilin.fitness.R.id.appCompatImageView36, 88);
        sViewsWithIds.put(com.welvilin.fitness.R.id.appCompatImageView35, 89);
        sViewsWithIds.put(com.welvilin.fitness.R.id.view29, 90);
        sViewsWithIds.put(com.welvilin.fitness.R.id.textView217, 91);
        sViewsWithIds.put(com.welvilin.fitness.R.id.constraintLayout12, 92);
        sViewsWithIds.put(com.welvilin.fitness.R.id.bodyBmi, 93);
        sViewsWithIds.put(com.welvilin.fitness.R.id.constraintLayout44, 94);
        sViewsWithIds.put(com.welvilin.fitness.R.id.textView3, 95);
        sViewsWithIds.put(com.welvilin.fitness.R.id.view24, 96);
        sViewsWithIds.put(com.welvilin.fitness.R.id.v_bodyBmi, 97);
        sViewsWithIds.put(com.welvilin.fitness.R.id.appCompatImageView38, 98);
        sViewsWithIds.put(com.welvilin.fitness.R.id.appCompatImageView37, 99);
    }
    /**
     * Slot 0, the layout root. It receives no values; the constructor only clears its lookup tag.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    /**
     * Slot 1. Receives the report's avatar string through BindingAdapters.setAvatar whenever the
     * report group, mask 0x640100, is dirty.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView avatarImage;
    /**
     * Endurance section views sit in slots 11, 12, 13 and, for the rating, 9. They are written
     * only when the endurance mask 0x620400 is dirty.
     */
    @NonNull
    private final android.widget.TextView enduranceScoreText;
    @NonNull
    private final android.widget.TextView enduranceEvaluateText;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView enduranceArrowImage;
    /**
     * Flexibility section views sit in slots 16, 18, 19 and 20 and are written under mask
     * 0x600003.
     */
    @NonNull
    private final android.widget.TextView flexibleRatingText;
    @NonNull
    private final android.widget.TextView flexibleScoreText;
    @NonNull
    private final android.widget.TextView flexibleEvaluateText;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView flexibleArrowImage;
    /**
     * Cardiopulmonary views sit in slots 22, 24 and 26. This section has no evaluate text, and its
     * data's evaluate value is never read.
     */
    @NonNull
    private final android.widget.TextView cardiopulmonaryRatingText;
    @NonNull
    private final android.widget.TextView cardiopulmonaryScoreText;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView cardiopulmonaryArrowImage;
    /**
     * Core stability views sit in slots 28, 30, 31 and 32 and are written under mask 0x601800.
     */
    @NonNull
    private final android.widget.TextView coreRatingText;
    @NonNull
    private final android.widget.TextView coreScoreText;
    @NonNull
    private final android.widget.TextView coreEvaluateText;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView coreArrowImage;
    /**
     * BMI views sit in slots 34, 36, 37 and 38 and are written under mask 0x600090, together with
     * the inherited BMI progress bar.
     */
    @NonNull
    private final android.widget.TextView bmiRatingText;
    @NonNull
    private final android.widget.TextView bmiScoreText;
    @NonNull
    private final android.widget.TextView bmiEvaluateText;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView bmiArrowImage;
    /**
     * Slot 5. Receives the iconImage value through setMipmapWorkVideoImg. The inherited imageView1
     * in slot 4 gets titleImage's value through the same adapter.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView workVideoImage;
    /**
     * Declared last but stored in slot 9. Only the slot index ties a field to its view; the
     * declaration order does not.
     */
    @NonNull
    private final android.widget.TextView enduranceRatingText;

    /**
     * mapBindings walks the inflated tree from root once. It fills a 100-slot array from the bound
     * views' tags, the include table and the id table, and the private constructor then casts each
     * slot to its view type.
     */
    public BodyReportBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 100, sIncludes, sViewsWithIds));
    }
    /**
     * The 21 passed to super is the number of local observable field ids, 0 to 20, that
     * onFieldChange and updateRegistration share. The long cast list must line up one for one with
     * the superclass constructor's parameters; a swapped pair would put views into the wrong
     * fields.
     */
    private BodyReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 21
            , (com.welvilin.fitness.ui.view.BMIProgressBar) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[61]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[60]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[71]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[89]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[88]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[99]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[98]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[70]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[80]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[79]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[75]
            , (com.github.mikephil.charting.charts.RadarChart) bindings[47]
            , (com.welvilin.fitness.ui.view.CircularProgressView) bindings[29]
            , (com.welvilin.fitness.ui.view.CircularProgressView) bindings[10]
            , (com.welvilin.fitness.ui.view.CircularProgressView) bindings[17]
            , (com.welvilin.fitness.ui.view.CircularProgressView) bindings[35]
            , (com.welvilin.fitness.ui.view.CircularProgressView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[92]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[72]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[94]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[65]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[74]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[81]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[83]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[66]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[43]
            , (ToolbarBinding) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (com.welvilin.fitness.ui.view.MyProgressBar) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[85]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[57]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[95]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[67]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[27]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[76]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[97]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[78]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[87]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[69]
            , (android.view.View) bindings[58]
            , (android.view.View) bindings[68]
            , (android.view.View) bindings[77]
            , (android.view.View) bindings[86]
            , (android.view.View) bindings[96]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[53]
            , (android.view.View) bindings[63]
            , (android.view.View) bindings[90]
            );
        // setTag(null) clears the marker that mapBindings used to locate each bound view, which
        // leaves the view's tag free for other uses. Views are located only once, during
        // construction.
        this.bmiProgressBar.setTag(null);
        this.imageView1.setTag(null);
        this.circularProgressView1.setTag(null);
        this.circularProgressView2.setTag(null);
        this.circularProgressView3.setTag(null);
        this.circularProgressView4.setTag(null);
        this.circularProgressView5.setTag(null);
        // Registers the included toolbar binding as contained by this one, so that its rebind
        // requests are routed through this binding instead of being scheduled on their own.
        setContainedBinding(this.listItemHolder);
        this.recyclerView.setTag(null);
        // Views that only this class holds are read from their slots here. A slot holding another
        // view type fails at the cast with ClassCastException.
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.avatarImage = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.enduranceScoreText = (android.widget.TextView) bindings[11];
        this.enduranceScoreText.setTag(null);
        this.enduranceEvaluateText = (android.widget.TextView) bindings[12];
        this.enduranceEvaluateText.setTag(null);
        this.enduranceArrowImage = (androidx.appcompat.widget.AppCompatImageView) bindings[13];
        this.enduranceArrowImage.setTag(null);
        this.flexibleRatingText = (android.widget.TextView) bindings[16];
        this.flexibleRatingText.setTag(null);
        this.flexibleScoreText = (android.widget.TextView) bindings[18];
        this.flexibleScoreText.setTag(null);
        this.flexibleEvaluateText = (android.widget.TextView) bindings[19];
        this.flexibleEvaluateText.setTag(null);
        this.flexibleArrowImage = (androidx.appcompat.widget.AppCompatImageView) bindings[20];
        this.flexibleArrowImage.setTag(null);
        this.cardiopulmonaryRatingText = (android.widget.TextView) bindings[22];
        this.cardiopulmonaryRatingText.setTag(null);
        this.cardiopulmonaryScoreText = (android.widget.TextView) bindings[24];
        this.cardiopulmonaryScoreText.setTag(null);
        this.cardiopulmonaryArrowImage = (androidx.appcompat.widget.AppCompatImageView) bindings[26];
        this.cardiopulmonaryArrowImage.setTag(null);
        this.coreRatingText = (android.widget.TextView) bindings[28];
        this.coreRatingText.setTag(null);
        this.coreScoreText = (android.widget.TextView) bindings[30];
        this.coreScoreText.setTag(null);
        this.coreEvaluateText = (android.widget.TextView) bindings[31];
        this.coreEvaluateText.setTag(null);
        this.coreArrowImage = (androidx.appcompat.widget.AppCompatImageView) bindings[32];
        this.coreArrowImage.setTag(null);
        this.bmiRatingText = (android.widget.TextView) bindings[34];
        this.bmiRatingText.setTag(null);
        this.bmiScoreText = (android.widget.TextView) bindings[36];
        this.bmiScoreText.setTag(null);
        this.bmiEvaluateText = (android.widget.TextView) bindings[37];
        this.bmiEvaluateText.setTag(null);
        this.bmiArrowImage = (androidx.appcompat.widget.AppCompatImageView) bindings[38];
        this.bmiArrowImage.setTag(null);
        this.workVideoImage = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.workVideoImage.setTag(null);
        this.enduranceRatingText = (android.widget.TextView) bindings[9];
        this.enduranceRatingText.setTag(null);
        this.progressBar.setTag(null);
        this.textView7.setTag(null);
        this.textView9.setTag(null);
        this.textView12.setTag(null);
        this.textView10.setTag(null);
        this.textView20.setTag(null);
        this.textView23.setTag(null);
        this.textView22.setTag(null);
        this.textView19.setTag(null);
        this.textView15.setTag(null);
        this.textView17.setTag(null);
        // Links the root view to this binding, so the binding can be recovered from the view
        // later.
        setRootTag(root);
        // Replaces the all-ones starting value with the full-invalidation bit and schedules the
        // first executeBindings. Until that pass runs, no view shows model data.
        invalidateAll();
    }

    /**
     * Forces every group to recompute. Assigning 0x400000, rather than OR-ing it in, is enough
     * because every group mask in executeBindings contains that bit; any per-field bits that were
     * set would be redundant.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which the change handlers, setViewModel and executeBindings
        // all update under the same monitor.
        synchronized(this) {
                mDirtyFlags = 0x400000L;
        }
        // The toolbar include keeps its own dirty state, so it must be invalidated separately.
        // Without this, its views would keep their old values after a full refresh of this
        // binding.
        listItemHolder.invalidateAll();
        requestRebind();
    }

    /**
     * Hands the same lifecycle owner to the include, so both bindings observe their sources under
     * one owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        listItemHolder.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Reports pending work if this binding or the include has any dirty bit. Checking only this
     * binding would miss changes that affect only the toolbar. The all-ones starting value of
     * mDirtyFlags also counts as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (listItemHolder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 48, the view model, is accepted, and it goes through setViewModel. Any
     * other id leaves everything untouched and returns false, so the caller can tell the variable
     * does not belong to this layout. A value of the wrong type throws ClassCastException at the
     * cast instead of being ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (48 == variableId) {
            setViewModel((com.welvilin.fitness.ui.fragment.mine.body.BodyReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets bit 0x200000, which every group mask contains, so every group
     * rereads its source from the new model. It then notifies listeners of property 48 and
     * requests a rebind. null is allowed: the next pass unregisters all field listeners and shows
     * defaults, namely null texts, "0.0" score texts, "0.0%", zero progress and hidden arrows.
     */
    @Override
    public void setViewModel(@Nullable com.welvilin.fitness.ui.fragment.mine.body.BodyReportViewModel viewModel) {
        this.mViewModel = viewModel;
        // The model is stored outside the lock but its bit is set inside. A pass that has already
        // taken the flags may see the new model without the bit, and the bit then triggers another
        // pass.
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        // Tells observers of this binding that property 48 changed, separately from the rebind
        // request that follows.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the slot given to
     * updateRegistration, so the case number here, the slot there and the dirty bit 1 << id must
     * agree; for example, slot 5 (totalScore) sets 0x20. Returning true makes the caller request a
     * rebind. Any id outside 0 to 20 returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Cases 0 and 1 pair a field with the object it holds. Case 0 fires when
                // flexibleFunction is set to another object, and case 1 when the held
                // FlexibleFunction itself notifies. Both bits belong to the same group mask,
                // 0x600003.
                return onChangeViewModelFlexibleFunction((androidx.databinding.ObservableField<com.welvilin.fitness.data.entity.report.FlexibleFunction>) object, fieldId);
            case 1 :
                return onChangeViewModelFlexibleFunctionGet((com.welvilin.fitness.data.entity.report.FlexibleFunction) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelStrengthTestReport((androidx.databinding.ObservableField<com.welvilin.fitness.data.entity.report.StrengthTestReportVo>) object, fieldId);
            case 4 :
                return onChangeViewModelBodyBmi((androidx.databinding.ObservableField<com.welvilin.fitness.data.entity.report.BodyBmi>) object, fieldId);
            case 5 :
                return onChangeViewModelAverage((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
            case 6 :
                return onChangeViewModelTitleIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelBodyBmiGet((com.welvilin.fitness.data.entity.report.BodyBmi) object, fieldId);
            case 8 :
                return onChangeViewModelInfoGet((com.welvilin.fitness.data.entity.report.AppReport) object, fieldId);
            case 9 :
                return onChangeViewModelStrengthTestReportGet((com.welvilin.fitness.data.entity.report.StrengthTestReportVo) object, fieldId);
            case 10 :
                return onChangeViewModelEnduranceFunction((androidx.databinding.ObservableField<com.welvilin.fitness.data.entity.report.EnduranceFunction>) object, fieldId);
            case 11 :
                return onChangeViewModelCoreStability((androidx.databinding.ObservableField<com.welvilin.fitness.data.entity.report.CoreStability>) object, fieldId);
            case 12 :
                return onChangeViewModelCoreStabilityGet((com.welvilin.fitness.data.entity.report.CoreStability) object, fieldId);
            case 13 :
                // Case 13 watches the list itself. Additions and removals, not only replacing the
                // list, arrive here with fieldId 0 and refresh the recycler's visibility and
                // adapter.
                return onChangeViewModelItems((androidx.databinding.ObservableList<EnduranceSubItemViewModel>) object, fieldId);
            case 14 :
                return onChangeInclude((ToolbarBinding) object, fieldId);
            case 15 :
                return onChangeViewModelCardiopulmonaryFunction((androidx.databinding.ObservableField<com.welvilin.fitness.data.entity.report.CardiopulmonaryFunction>) object, fieldId);
            case 16 :
                return onChangeViewModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelEnduranceFunctionGet((com.welvilin.fitness.data.entity.report.EnduranceFunction) object, fieldId);
            case 18 :
                return onChangeViewModelInfo((androidx.databinding.ObservableField<com.welvilin.fitness.data.entity.report.AppReport>) object, fieldId);
            case 19 :
                return onChangeViewModelTitleImg((androidx.databinding.ObservableInt) object, fieldId);
            case 20 :
                return onChangeViewModelCardiopulmonaryFunctionGet((com.welvilin.fitness.data.entity.report.CardiopulmonaryFunction) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler applies the same rule. Only fieldId 0, the id sent when a whole object
     * changes, sets the handler's bit and returns true. A notification that names a specific
     * property id returns false and requests no rebind; for example, a FlexibleFunction that
     * notifies only one property would not refresh these views.
     */
    private boolean onChangeViewModelFlexibleFunction(androidx.databinding.ObservableField<com.welvilin.fitness.data.entity.report.FlexibleFunction> ViewModelFlexibleFunction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlexibleFunctionGet(com.welvilin.fitness.data.entity.report.FlexibleFunction ViewModelFlexibleFunctionGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is registered on viewModel.scoreMessage; its bit 0x4 drives textView9.
     */
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is the strengthTestReport field; a change to the held report object arrives instead
     * on slot 9, bit 0x200.
     */
    private boolean onChangeViewModelStrengthTestReport(androidx.databinding.ObservableField<com.welvilin.fitness.data.entity.report.StrengthTestReportVo> ViewModelStrengthTestReport, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBodyBmi(androidx.databinding.ObservableField<com.welvilin.fitness.data.entity.report.BodyBmi> ViewModelBodyBmi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is registered on viewModel.totalScore; its bit 0x20 drives the progress bar's score.
     */
    private boolean onChangeViewModelAverage(androidx.databinding.ObservableField<java.lang.Float> ViewModelAverage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 is registered on viewModel.iconImage; its bit 0x40 drives workVideoImage.
     */
    private boolean onChangeViewModelTitleIcon(androidx.databinding.ObservableInt ViewModelTitleIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBodyBmiGet(com.welvilin.fitness.data.entity.report.BodyBmi ViewModelBodyBmiGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 follows the AppReport held in appReport. Its bit 0x100 joins slot 18's 0x40000 in the
     * report mask 0x640100.
     */
    private boolean onChangeViewModelInfoGet(com.welvilin.fitness.data.entity.report.AppReport ViewModelInfoGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStrengthTestReportGet(com.welvilin.fitness.data.entity.report.StrengthTestReportVo ViewModelStrengthTestReportGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnduranceFunction(androidx.databinding.ObservableField<com.welvilin.fitness.data.entity.report.EnduranceFunction> ViewModelEnduranceFunction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCoreStability(androidx.databinding.ObservableField<com.welvilin.fitness.data.entity.report.CoreStability> ViewModelCoreStability, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCoreStabilityGet(com.welvilin.fitness.data.entity.report.CoreStability ViewModelCoreStabilityGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 feeds only the list mask 0x602000, so list changes touch no other views.
     */
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<EnduranceSubItemViewModel> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 belongs to the included toolbar binding, which sets bit 0x4000.
     */
    private boolean onChangeInclude(ToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 is the cardiopulmonaryFunction field, bit 0x8000. Together with slot 20 (bit
     * 0x100000) and the two shared bits, it forms mask 0x708000.
     */
    private boolean onChangeViewModelCardiopulmonaryFunction(androidx.databinding.ObservableField<com.welvilin.fitness.data.entity.report.CardiopulmonaryFunction> ViewModelCardiopulmonaryFunction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 is registered on viewModel.createdAt; its bit 0x10000 drives textView7.
     */
    private boolean onChangeViewModelTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnduranceFunctionGet(com.welvilin.fitness.data.entity.report.EnduranceFunction ViewModelEnduranceFunctionGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18 is registered on viewModel.appReport; its bit 0x40000 drives the avatar and the name
     * text.
     */
    private boolean onChangeViewModelInfo(androidx.databinding.ObservableField<com.welvilin.fitness.data.entity.report.AppReport> ViewModelInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19 is registered on viewModel.titleImage; its bit 0x80000 drives imageView1.
     */
    private boolean onChangeViewModelTitleImg(androidx.databinding.ObservableInt ViewModelTitleImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardiopulmonaryFunctionGet(com.welvilin.fitness.data.entity.report.CardiopulmonaryFunction ViewModelCardiopulmonaryFunctionGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. The first computes values for each group whose mask meets the dirty
     * bits, moving listeners onto the current objects. The second writes those values to the views
     * under the same masks. It finishes by flushing the included toolbar binding.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and resets them under the lock. A change that arrives while this method
        // runs sets new bits and causes a later pass; a reset at the end would wipe it out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so every group in this pass works from the same object even if
        // setViewModel replaces it meanwhile.
        BodyReportViewModel viewModel = mViewModel;
        // Each local keeps its default unless its group runs. A view is written only under the
        // same mask as its group, so defaults such as 0 scores, 0 resource ids and null texts
        // reach a view only through the null paths inside a running group.
        float flexibleFunctionScore = 0;
        java.lang.String flexibleFunctionScoreString = null;
        java.lang.String flexibleFunctionEvaluate = null;
        java.lang.String flexibleFunctionKnowledge = null;
        java.lang.String flexibleFunctionRating = null;
        int flexibleFunctionVisibility = 0;
        int flexibleStatusImg = 0;
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelStrengthTestReportGreaterThanPerCent = null;
        float bodyBmiBodyBmi = 0;
        float bodyBmiScore = 0;
        java.lang.String bodyBmiScoreString = null;
        java.lang.String bodyBmiEvaluate = null;
        java.lang.String bodyBmiKnowledge = null;
        java.lang.String bodyBmiRating = null;
        int bodyBmiVisibility = 0;
        int bodyBmiStatusImg = 0;
        ItemBinding<EnduranceSubItemViewModel> viewModelItemBinding = null;
        androidx.databinding.ObservableList<EnduranceSubItemViewModel> viewModelItems = null;
        int viewModelItemsVisibility = 0;
        float viewModelAverageGet = 0;
        int viewModelTitleIconGet = 0;
        float enduranceFunctionScore = 0;
        java.lang.String enduranceFunctionScoreString = null;
        java.lang.String enduranceFunctionEvaluate = null;
        java.lang.String enduranceFunctionKnowledge = null;
        java.lang.String enduranceFunctionRating = null;
        int enduranceStatusVisibility = 0;
        int enduranceStatusImg = 0;
        ToolbarViewModel viewModelToolbarViewModel = null;
        float coreStabilityScore = 0;
        java.lang.String coreStabilityScoreString = null;
        java.lang.String coreStabilityEvaluate = null;
        java.lang.String coreStabilityKnowledge = null;
        java.lang.String coreStabilityRating = null;
        int coreStatusVisibility = 0;
        int coreStatusImg = 0;
        float cardiopulmonaryFunctionScore = 0;
        java.lang.String cardiopulmonaryFunctionScoreString = null;
        java.lang.String cardiopulmonaryFunctionKnowledge = null;
        java.lang.String cardiopulmonaryFunctionRating = null;
        int cardiopulmonaryFunctionVisibility = 0;
        int cardiopulmonaryStatusImg = 0;
        java.lang.String viewModelTimeString = null;
        java.lang.String infoName = null;
        java.lang.String infoAvatar = null;
        int viewModelTitleImgGet = 0;

        // Flexibility group. Its mask 0x600003 combines full invalidation (0x400000), a new model
        // (0x200000), the field in slot 0 (0x1) and the held value in slot 1 (0x2).
        if ((dirtyFlags & 0x600003L) != 0) {
                ObservableField<FlexibleFunction> viewModelFlexibleFunction = null;
                FlexibleFunction viewModelFlexibleFunctionGet = null;
                int flexibleFunctionWhetherImprove = 0;

                if (viewModel != null) {
                    // read viewModel.flexibleFunction
                    viewModelFlexibleFunction = viewModel.flexibleFunction;
                }
                // updateRegistration moves slot 0's listener onto the current field, or drops it
                // when the field is null, so a field from a replaced model stops driving this
                // binding.
                updateRegistration(0, viewModelFlexibleFunction);

                if (viewModelFlexibleFunction != null) {
                    // read viewModel.flexibleFunction.get()
                    viewModelFlexibleFunctionGet = viewModelFlexibleFunction.get();
                }
                // Slot 1 follows whatever object the field currently holds. When the field is set
                // to another object, this pass moves the listener from the old object to the new
                // one.
                updateRegistration(1, viewModelFlexibleFunctionGet);

                // Without a FlexibleFunction the locals keep their defaults: whetherImprove 0
                // hides the arrow, the score becomes 0 and the texts stay null.
                if (viewModelFlexibleFunctionGet != null) {
                    flexibleFunctionWhetherImprove = viewModelFlexibleFunctionGet.getWhetherImprove();
                    flexibleFunctionEvaluate = viewModelFlexibleFunctionGet.getEvaluate();
                    flexibleFunctionKnowledge = viewModelFlexibleFunctionGet.getKnowledge();
                    flexibleFunctionRating = viewModelFlexibleFunctionGet.getRating();
                    flexibleFunctionScore = viewModelFlexibleFunctionGet.getScore();
                }

                // whetherImprove drives two separate tests. A value of 0 hides the arrow, and 1
                // picks the up picture. Any other value, for example 2, shows the arrow with
                // vector_down.
                boolean flexibleNotImproved = flexibleFunctionWhetherImprove == 0;
                boolean flexibleImproved = flexibleFunctionWhetherImprove == 1;

                // read viewModel.flexibleFunction.get().score + ""
                flexibleFunctionScoreString = "" + flexibleFunctionScore;
            // These higher bits record which branch was taken, but only in the local copy;
            // mDirtyFlags is not touched, so they are gone after this pass.
            if((dirtyFlags & 0x600003L) != 0) {
                if(flexibleNotImproved) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }
            }
            if((dirtyFlags & 0x600003L) != 0) {
                if(flexibleImproved) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }

                // read viewModel.flexibleFunction.get().whetherImprove == 0 ? View.GONE : View.VISIBLE
                flexibleFunctionVisibility = ((flexibleNotImproved) ? (View.GONE) : (View.VISIBLE));
                // read viewModel.flexibleFunction.get().whetherImprove == 1 ? R.mipmap.vector : R.mipmap.vector_down
                flexibleStatusImg = ((flexibleImproved) ? (R.mipmap.vector) : (R.mipmap.vector_down));
        }
        // Title group, mask 0x600004. Only the field in slot 2 is watched, because its value is a
        // String and has no listener of its own.
        if ((dirtyFlags & 0x600004L) != 0) {
                ObservableField<String> viewModelTitle = null;

                if (viewModel != null) {
                    // read viewModel.scoreMessage
                    viewModelTitle = viewModel.scoreMessage;
                }
                updateRegistration(2, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.scoreMessage.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        // Strength group, mask 0x600208. Slot 3 watches the field and slot 9 watches the
        // StrengthTestReportVo it holds.
        if ((dirtyFlags & 0x600208L) != 0) {
                ObservableField<StrengthTestReportVo> viewModelStrengthTestReport = null;
                StrengthTestReportVo viewModelStrengthTestReportGet = null;

                if (viewModel != null) {
                    // read viewModel.strengthTestReport
                    viewModelStrengthTestReport = viewModel.strengthTestReport;
                }
                updateRegistration(3, viewModelStrengthTestReport);

                if (viewModelStrengthTestReport != null) {
                    // read viewModel.strengthTestReport.get()
                    viewModelStrengthTestReportGet = viewModelStrengthTestReport.get();
                }
                updateRegistration(9, viewModelStrengthTestReportGet);

                // read viewModel.strengthTestReport.get().greaterThanPerCent + "%"
                viewModelStrengthTestReportGreaterThanPerCent = (viewModelStrengthTestReportGet != null ? viewModelStrengthTestReportGet.getGreaterThanPerCent() : 0.0F) + "%";
        }
        // BMI group, mask 0x600090, with slot 4 on the field and slot 7 on the held BodyBmi.
        // Besides score, rating, evaluate and knowledge, it reads getBodyBmi for the BMI progress
        // bar.
        if ((dirtyFlags & 0x600090L) != 0) {
                ObservableField<BodyBmi> viewModelBodyBmi = null;
                BodyBmi viewModelBodyBmiGet = null;
                int bodyBmiWhetherImprove = 0;

                if (viewModel != null) {
                    // read viewModel.bodyBmi
                    viewModelBodyBmi = viewModel.bodyBmi;
                }
                updateRegistration(4, viewModelBodyBmi);

                if (viewModelBodyBmi != null) {
                    // read viewModel.bodyBmi.get()
                    viewModelBodyBmiGet = viewModelBodyBmi.get();
                }
                updateRegistration(7, viewModelBodyBmiGet);

                // With no BodyBmi the bar value and the score stay 0, so the bar and
                // circularProgressView4 are both driven to 0.
                if (viewModelBodyBmiGet != null) {
                    bodyBmiWhetherImprove = viewModelBodyBmiGet.getWhetherImprove();
                    bodyBmiEvaluate = viewModelBodyBmiGet.getEvaluate();
                    bodyBmiScore = viewModelBodyBmiGet.getScore();
                    bodyBmiRating = viewModelBodyBmiGet.getRating();
                    bodyBmiKnowledge = viewModelBodyBmiGet.getKnowledge();
                    bodyBmiBodyBmi = viewModelBodyBmiGet.getBodyBmi();
                }

                // Same rules as the other sections: only 1 picks the up picture and only 0 hides
                // the arrow. A BodyBmi with whetherImprove 3 shows a down arrow.
                boolean bodyBmiImproved = bodyBmiWhetherImprove == 1;
                boolean bodyBmiNotImproved = bodyBmiWhetherImprove == 0;

                // read viewModel.bodyBmi.get().score + ""
                bodyBmiScoreString = "" + bodyBmiScore;
            if((dirtyFlags & 0x600090L) != 0) {
                if(bodyBmiImproved) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x600090L) != 0) {
                if(bodyBmiNotImproved) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }

                // read viewModel.bodyBmi.get().whetherImprove == 1 ? R.mipmap.vector : R.mipmap.vector_down
                bodyBmiStatusImg = ((bodyBmiImproved) ? (R.mipmap.vector) : (R.mipmap.vector_down));
                // read viewModel.bodyBmi.get().whetherImprove == 0 ? View.GONE : View.VISIBLE
                bodyBmiVisibility = ((bodyBmiNotImproved) ? (View.GONE) : (View.VISIBLE));
        }
        // List group, mask 0x602000, covering a new model or a change to the items list in slot
        // 13. itemBinding is read alongside it but never registered, so replacing only the model's
        // itemBinding is not picked up until one of these bits is set.
        if ((dirtyFlags & 0x602000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                updateRegistration(13, viewModelItems);

                // read viewModel.items.size() == 0
                boolean viewModelItemsEmpty = (viewModelItems != null ? viewModelItems.size() : 0) == 0;
            if((dirtyFlags & 0x602000L) != 0) {
                if(viewModelItemsEmpty) {
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000L;
                }
            }

                // read viewModel.items.size() == 0 ? View.GONE : View.VISIBLE
                viewModelItemsVisibility = ((viewModelItemsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // Total score group, mask 0x600020, watching totalScore in slot 5.
        if ((dirtyFlags & 0x600020L) != 0) {
                ObservableField<Float> viewModelAverage = null;

                if (viewModel != null) {
                    // read viewModel.totalScore
                    viewModelAverage = viewModel.totalScore;
                }
                updateRegistration(5, viewModelAverage);

                // read viewModel.totalScore.get(), unboxed to 0 when missing
                viewModelAverageGet = ViewDataBinding.safeUnbox(viewModelAverage != null ? viewModelAverage.get() : null);
        }
        // Icon group, mask 0x600040, watching iconImage in slot 6. When the model or the field is
        // missing, the resource value passed on stays 0.
        if ((dirtyFlags & 0x600040L) != 0) {
                ObservableInt viewModelTitleIcon = null;

                if (viewModel != null) {
                    // read viewModel.iconImage
                    viewModelTitleIcon = viewModel.iconImage;
                }
                updateRegistration(6, viewModelTitleIcon);

                if (viewModelTitleIcon != null) {
                    // read viewModel.iconImage.get()
                    viewModelTitleIconGet = viewModelTitleIcon.get();
                }
        }
        // Endurance group, mask 0x620400, with slot 10 on the field and slot 17 on the held
        // EnduranceFunction.
        if ((dirtyFlags & 0x620400L) != 0) {
                ObservableField<EnduranceFunction> viewModelEnduranceFunction = null;
                EnduranceFunction viewModelEnduranceFunctionGet = null;
                // whetherImprove is kept as a float here, so the tests below compare against 0.0F
                // and 1.0F. A value other than 0 or 1 shows the arrow with vector_down, as in the
                // other sections.
                float enduranceFunctionWhetherImprove = 0;

                if (viewModel != null) {
                    // read viewModel.enduranceFunction
                    viewModelEnduranceFunction = viewModel.enduranceFunction;
                }
                updateRegistration(10, viewModelEnduranceFunction);

                if (viewModelEnduranceFunction != null) {
                    // read viewModel.enduranceFunction.get()
                    viewModelEnduranceFunctionGet = viewModelEnduranceFunction.get();
                }
                updateRegistration(17, viewModelEnduranceFunctionGet);

                if (viewModelEnduranceFunctionGet != null) {
                    enduranceFunctionWhetherImprove = viewModelEnduranceFunctionGet.getWhetherImprove();
                    enduranceFunctionKnowledge = viewModelEnduranceFunctionGet.getKnowledge();
                    enduranceFunctionRating = viewModelEnduranceFunctionGet.getRating();
                    enduranceFunctionEvaluate = viewModelEnduranceFunctionGet.getEvaluate();
                    enduranceFunctionScore = viewModelEnduranceFunctionGet.getScore();
                }

                boolean enduranceNotImproved = enduranceFunctionWhetherImprove == 0.0F;
                boolean enduranceImproved = enduranceFunctionWhetherImprove == 1.0F;

                // read viewModel.enduranceFunction.get().score + ""
                enduranceFunctionScoreString = "" + enduranceFunctionScore;
            if((dirtyFlags & 0x620400L) != 0) {
                if(enduranceNotImproved) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            if((dirtyFlags & 0x620400L) != 0) {
                if(enduranceImproved) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }

                // read viewModel.enduranceFunction.get().whetherImprove == 0 ? View.GONE : View.VISIBLE
                enduranceStatusVisibility = ((enduranceNotImproved) ? (View.GONE) : (View.VISIBLE));
                // read viewModel.enduranceFunction.get().whetherImprove == 1 ? R.mipmap.vector : R.mipmap.vector_down
                enduranceStatusImg = ((enduranceImproved) ? (R.mipmap.vector) : (R.mipmap.vector_down));
        }
        // The toolbar model group runs only on a new model or a full invalidation (0x600000).
        // toolbarViewModel is a plain field, so reassigning it on the same model shows up only
        // after one of those.
        if ((dirtyFlags & 0x600000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        // Core stability group, mask 0x601800, with slot 11 on the field and slot 12 on the held
        // CoreStability.
        if ((dirtyFlags & 0x601800L) != 0) {
                ObservableField<CoreStability> viewModelCoreStability = null;
                CoreStability viewModelCoreStabilityGet = null;
                int coreStabilityWhetherImprove = 0;

                if (viewModel != null) {
                    // read viewModel.coreStability
                    viewModelCoreStability = viewModel.coreStability;
                }
                updateRegistration(11, viewModelCoreStability);

                if (viewModelCoreStability != null) {
                    // read viewModel.coreStability.get()
                    viewModelCoreStabilityGet = viewModelCoreStability.get();
                }
                updateRegistration(12, viewModelCoreStabilityGet);

                if (viewModelCoreStabilityGet != null) {
                    coreStabilityScore = viewModelCoreStabilityGet.getScore();
                    coreStabilityRating = viewModelCoreStabilityGet.getRating();
                    coreStabilityKnowledge = viewModelCoreStabilityGet.getKnowledge();
                    coreStabilityEvaluate = viewModelCoreStabilityGet.getEvaluate();
                    coreStabilityWhetherImprove = viewModelCoreStabilityGet.getWhetherImprove();
                }

                // read viewModel.coreStability.get().score + ""
                coreStabilityScoreString = "" + coreStabilityScore;
                // These booleans are computed after the score string, but they read only
                // whetherImprove, so the order here has no effect.
                boolean coreImproved = coreStabilityWhetherImprove == 1;
                boolean coreNotImproved = coreStabilityWhetherImprove == 0;
            if((dirtyFlags & 0x601800L) != 0) {
                if(coreImproved) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x601800L) != 0) {
                if(coreNotImproved) {
                        dirtyFlags |= 0x40000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000L;
                }
            }

                // read viewModel.coreStability.get().whetherImprove == 1 ? R.mipmap.vector : R.mipmap.vector_down
                coreStatusImg = ((coreImproved) ? (R.mipmap.vector) : (R.mipmap.vector_down));
                // read viewModel.coreStability.get().whetherImprove == 0 ? View.GONE : View.VISIBLE
                coreStatusVisibility = ((coreNotImproved) ? (View.GONE) : (View.VISIBLE));
        }
        // Cardiopulmonary group, mask 0x708000, with slot 15 (0x8000) on the field and slot 20
        // (0x100000) on the held object. It reads score, rating, knowledge and whetherImprove, but
        // no evaluate text.
        if ((dirtyFlags & 0x708000L) != 0) {
                ObservableField<CardiopulmonaryFunction> viewModelCardiopulmonaryFunction = null;
                CardiopulmonaryFunction viewModelCardiopulmonaryFunctionGet = null;
                int cardiopulmonaryFunctionWhetherImprove = 0;

                if (viewModel != null) {
                    // read viewModel.cardiopulmonaryFunction
                    viewModelCardiopulmonaryFunction = viewModel.cardiopulmonaryFunction;
                }
                updateRegistration(15, viewModelCardiopulmonaryFunction);

                if (viewModelCardiopulmonaryFunction != null) {
                    // read viewModel.cardiopulmonaryFunction.get()
                    viewModelCardiopulmonaryFunctionGet = viewModelCardiopulmonaryFunction.get();
                }
                updateRegistration(20, viewModelCardiopulmonaryFunctionGet);

                if (viewModelCardiopulmonaryFunctionGet != null) {
                    cardiopulmonaryFunctionWhetherImprove = viewModelCardiopulmonaryFunctionGet.getWhetherImprove();
                    cardiopulmonaryFunctionKnowledge = viewModelCardiopulmonaryFunctionGet.getKnowledge();
                    cardiopulmonaryFunctionRating = viewModelCardiopulmonaryFunctionGet.getRating();
                    cardiopulmonaryFunctionScore = viewModelCardiopulmonaryFunctionGet.getScore();
                }

                boolean cardiopulmonaryImproved = cardiopulmonaryFunctionWhetherImprove == 1;
                boolean cardiopulmonaryNotImproved = cardiopulmonaryFunctionWhetherImprove == 0;

                // read viewModel.cardiopulmonaryFunction.get().score + ""
                cardiopulmonaryFunctionScoreString = "" + cardiopulmonaryFunctionScore;
            if((dirtyFlags & 0x708000L) != 0) {
                if(cardiopulmonaryImproved) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
            if((dirtyFlags & 0x708000L) != 0) {
                if(cardiopulmonaryNotImproved) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }

                // read viewModel.cardiopulmonaryFunction.get().whetherImprove == 1 ? R.mipmap.vector : R.mipmap.vector_down
                cardiopulmonaryStatusImg = ((cardiopulmonaryImproved) ? (R.mipmap.vector) : (R.mipmap.vector_down));
                // read viewModel.cardiopulmonaryFunction.get().whetherImprove == 0 ? View.GONE : View.VISIBLE
                cardiopulmonaryFunctionVisibility = ((cardiopulmonaryNotImproved) ? (View.GONE) : (View.VISIBLE));
        }
        // Evaluation time group, mask 0x610000, watching createdAt in slot 16.
        if ((dirtyFlags & 0x610000L) != 0) {
                ObservableField<String> viewModelTime = null;

                if (viewModel != null) {
                    // read viewModel.createdAt
                    viewModelTime = viewModel.createdAt;
                }
                updateRegistration(16, viewModelTime);

                // read "测评时间："+viewModel.createdAt
                viewModelTimeString = "测评时间：" + (viewModelTime != null ? viewModelTime.get() : null);
        }
        // Report info group, mask 0x640100, with slot 18 on the field and slot 8 on the held
        // AppReport. Name and avatar stay null when either is missing.
        if ((dirtyFlags & 0x640100L) != 0) {
                ObservableField<AppReport> viewModelInfo = null;
                AppReport viewModelInfoGet = null;

                if (viewModel != null) {
                    // read viewModel.appReport
                    viewModelInfo = viewModel.appReport;
                }
                updateRegistration(18, viewModelInfo);

                if (viewModelInfo != null) {
                    // read viewModel.appReport.get()
                    viewModelInfoGet = viewModelInfo.get();
                }
                updateRegistration(8, viewModelInfoGet);

                if (viewModelInfoGet != null) {
                    // read viewModel.appReport.get().name
                    infoName = viewModelInfoGet.getName();
                    // read viewModel.appReport.get().avatar
                    infoAvatar = viewModelInfoGet.getAvatar();
                }
        }
        // Title image group, mask 0x680000, watching titleImage in slot 19. A missing field leaves
        // the resource value at 0.
        if ((dirtyFlags & 0x680000L) != 0) {
                ObservableInt viewModelTitleImg = null;

                if (viewModel != null) {
                    // read viewModel.titleImage
                    viewModelTitleImg = viewModel.titleImage;
                }
                updateRegistration(19, viewModelTitleImg);

                if (viewModelTitleImg != null) {
                    // read viewModel.titleImage.get()
                    viewModelTitleImgGet = viewModelTitleImg.get();
                }
        }
        // From here on, computed values are written to views. Each block uses the same mask as its
        // computation, so a view is touched only when something it depends on is dirty. The blocks
        // do not read each other's results, so their order among themselves does not matter.
        if ((dirtyFlags & 0x600090L) != 0) {
            // The circular progress views do not follow section order: view1 shows core stability,
            // view2 endurance, view3 flexibility, view4 BMI and view5 cardiopulmonary. A change of
            // layout order must keep these pairs.
            this.bmiProgressBar.setBScore(bodyBmiBodyBmi);
            this.circularProgressView4.setProgress(bodyBmiScore);
            // Ratings go through the gradient text adapter, while scores, evaluations and
            // knowledge texts use plain setText.
            BindingAdapters.setGradientText(this.bmiRatingText, bodyBmiRating);
            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // one, so rebinding unchanged strings does not reset the text.
            TextViewBindingAdapter.setText(this.bmiScoreText, bodyBmiScoreString);
            TextViewBindingAdapter.setText(this.bmiEvaluateText, bodyBmiEvaluate);
            // Visibility and picture are set together. While the arrow is hidden its picture is
            // still replaced, so it is already correct when the arrow is shown again.
            this.bmiArrowImage.setVisibility(bodyBmiVisibility);
            this.bmiArrowImage.setImageResource(bodyBmiStatusImg);
            // The BMI knowledge text goes to the inherited textView22, outside the slots that this
            // class holds itself.
            TextViewBindingAdapter.setText(this.textView22, bodyBmiKnowledge);
        }
        if ((dirtyFlags & 0x680000L) != 0) {
            // Fed from titleImage through the same adapter and trailing argument that
            // workVideoImage uses further down.
            BindingAdapters.setMipmapWorkVideoImg(this.imageView1, viewModelTitleImgGet, 0);
        }
        if ((dirtyFlags & 0x601800L) != 0) {
            this.circularProgressView1.setProgress(coreStabilityScore);
            BindingAdapters.setGradientText(this.coreRatingText, coreStabilityRating);
            TextViewBindingAdapter.setText(this.coreScoreText, coreStabilityScoreString);
            TextViewBindingAdapter.setText(this.coreEvaluateText, coreStabilityEvaluate);
            this.coreArrowImage.setVisibility(coreStatusVisibility);
            this.coreArrowImage.setImageResource(coreStatusImg);
            TextViewBindingAdapter.setText(this.textView23, coreStabilityKnowledge);
            // The core stability evaluate text is shown twice, in coreEvaluateText and in the
            // inherited textView17.
            TextViewBindingAdapter.setText(this.textView17, coreStabilityEvaluate);
        }
        if ((dirtyFlags & 0x620400L) != 0) {
            this.circularProgressView2.setProgress(enduranceFunctionScore);
            TextViewBindingAdapter.setText(this.enduranceScoreText, enduranceFunctionScoreString);
            TextViewBindingAdapter.setText(this.enduranceEvaluateText, enduranceFunctionEvaluate);
            this.enduranceArrowImage.setVisibility(enduranceStatusVisibility);
            this.enduranceArrowImage.setImageResource(enduranceStatusImg);
            BindingAdapters.setGradientText(this.enduranceRatingText, enduranceFunctionRating);
            // The endurance knowledge text goes to the inherited textView20, and the flexibility
            // and cardiopulmonary ones go to textView19 and textView15.
            TextViewBindingAdapter.setText(this.textView20, enduranceFunctionKnowledge);
        }
        if ((dirtyFlags & 0x600003L) != 0) {
            this.circularProgressView3.setProgress(flexibleFunctionScore);
            BindingAdapters.setGradientText(this.flexibleRatingText, flexibleFunctionRating);
            TextViewBindingAdapter.setText(this.flexibleScoreText, flexibleFunctionScoreString);
            TextViewBindingAdapter.setText(this.flexibleEvaluateText, flexibleFunctionEvaluate);
            this.flexibleArrowImage.setVisibility(flexibleFunctionVisibility);
            this.flexibleArrowImage.setImageResource(flexibleStatusImg);
            TextViewBindingAdapter.setText(this.textView19, flexibleFunctionKnowledge);
        }
        if ((dirtyFlags & 0x708000L) != 0) {
            this.circularProgressView5.setProgress(cardiopulmonaryFunctionScore);
            BindingAdapters.setGradientText(this.cardiopulmonaryRatingText, cardiopulmonaryFunctionRating);
            TextViewBindingAdapter.setText(this.cardiopulmonaryScoreText, cardiopulmonaryFunctionScoreString);
            this.cardiopulmonaryArrowImage.setVisibility(cardiopulmonaryFunctionVisibility);
            this.cardiopulmonaryArrowImage.setImageResource(cardiopulmonaryStatusImg);
            TextViewBindingAdapter.setText(this.textView15, cardiopulmonaryFunctionKnowledge);
        }
        if ((dirtyFlags & 0x600000L) != 0) {
            // Hands the toolbar model to the included binding. Its views change only when
            // executeBindingsOn runs at the end of this method.
            this.listItemHolder.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x602000L) != 0) {
            this.recyclerView.setVisibility(viewModelItemsVisibility);
            // Hides or shows the recycler, then sets up its adapter from the item binding and
            // list. The four trailing nulls leave the library's optional arguments unset.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x640100L) != 0) {
            // The avatar string goes through the avatar adapter and the name goes to textView12.
            // Both receive null when the report is missing.
            BindingAdapters.setAvatar(this.avatarImage, infoAvatar);
            TextViewBindingAdapter.setText(this.textView12, infoName);
        }
        if ((dirtyFlags & 0x600040L) != 0) {
            // The icon resource from iconImage goes to workVideoImage, with the same trailing
            // argument as the title image.
            BindingAdapters.setMipmapWorkVideoImg(this.workVideoImage, viewModelTitleIconGet, 0);
        }
        if ((dirtyFlags & 0x600020L) != 0) {
            // Uses the unboxed total score, which is 0f when totalScore is empty or the model is
            // null.
            this.progressBar.setPScore(viewModelAverageGet);
        }
        if ((dirtyFlags & 0x610000L) != 0) {
            // Shows the prefixed evaluation time computed above, including its "null" tail when no
            // time is set.
            TextViewBindingAdapter.setText(this.textView7, viewModelTimeString);
        }
        if ((dirtyFlags & 0x600004L) != 0) {
            // Shows scoreMessage's current value; a null value leaves textView9 empty.
            TextViewBindingAdapter.setText(this.textView9, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x600208L) != 0) {
            // Shows the percentage text, which is "0.0%" when no strength report is present.
            TextViewBindingAdapter.setText(this.textView10, viewModelStrengthTestReportGreaterThanPerCent);
        }
        // Runs the included toolbar binding's pending work after this binding's views, so the
        // toolbar model set above takes effect in the same pass.
        executeBindingsOn(listItemHolder);
    }
    /**
     * Starts with every bit set, so the binding reports pending work from the moment it exists.
     * The constructor's invalidateAll then narrows this to the full-invalidation bit.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
