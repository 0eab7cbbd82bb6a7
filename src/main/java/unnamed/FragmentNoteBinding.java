/*
 * Abstract base binding for the fragment_note layout. It holds typed references to four images,
 * six text views, an included toolbar binding and the root, and exposes static bind and inflate
 * factories. Each factory without a component argument delegates to the overload that takes
 * DataBindingUtil's default component. That overload hands the layout id to ViewDataBinding to
 * build the concrete subclass. setViewModel is left to that subclass, and getViewModel reads the
 * bindable field.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.mine.note.NoteViewModel;

public abstract class FragmentNoteBinding extends ViewDataBinding {

    @androidx.databinding.Bindable
    public NoteViewModel viewModel;

    /**
     * The int passed on to ViewDataBinding is its local field count; each view argument is stored
     * in the public final field of the same role.
     */
    public FragmentNoteBinding(Object bindingComponent, View anchorView, int focusVisibility, 
                                  AppCompatImageView ivFirst, 
                                  AppCompatImageView ivSecond, 
                                  AppCompatImageView ivThird, 
                                  AppCompatImageView ivFourth, 
                                  TextView tvFirst, 
                                  ToolbarBinding includedLayout1, 
                                  ConstraintLayout rootLayout3, 
                                  TextView tvSecond, 
                                  TextView tvThird, 
                                  TextView tvFourth, 
                                  TextView tvFifth, 
                                  TextView tvSixth) {
        super(bindingComponent, anchorView, focusVisibility);
        this.ivFirst = ivFirst;
        this.ivSecond = ivSecond;
        this.ivThird = ivThird;
        this.ivFourth = ivFourth;
        this.tvFirst = tvFirst;
        // includedLayout holds the binding of the included toolbar layout, not a plain view.
        this.includedLayout = includedLayout1;
        this.rootLayout = rootLayout3;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
        this.tvFourth = tvFourth;
        this.tvFifth = tvFifth;
        this.tvSixth = tvSixth;
    }

    @NonNull
    public final AppCompatImageView ivFirst;
    @NonNull
    public final AppCompatImageView ivSecond;
    @NonNull
    public final AppCompatImageView ivThird;
    @NonNull
    public final AppCompatImageView ivFourth;
    @NonNull
    public final TextView tvFirst;

    @NonNull
    public final ToolbarBinding includedLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView tvSecond;
    @NonNull
    public final TextView tvThird;
    @NonNull
    public final TextView tvFourth;
    @NonNull
    public final TextView tvFifth;
    @NonNull
    public final TextView tvSixth;

    public static FragmentNoteBinding bind(@NonNull View view) {
        // Uses the default component; the overload passes R.layout.fragment_note so the mapper
        // builds the concrete binding for that layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNoteBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast relies on the mapper returning a subclass of this type for fragment_note.
        return (FragmentNoteBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_note);
    }

    @NonNull
    public static FragmentNoteBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNoteBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        // attachToParent decides whether the inflated root is added to viewGroup.
        return (FragmentNoteBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_note, viewGroup, attachToParent, obj);
    }

    @NonNull
    public static FragmentNoteBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNoteBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // With no parent and no attach, the caller places the returned root view itself.
        return (FragmentNoteBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_note, null, false, obj);
    }

    /**
     * Left to the concrete binding class.
     */
    public abstract void setViewModel(@Nullable NoteViewModel noteViewModel);

    @Nullable
    public NoteViewModel getViewModel() {
        return viewModel;
    }
}
