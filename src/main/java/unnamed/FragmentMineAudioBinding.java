/*
 * Abstract data binding for the fragment_mine_audio layout, exposing a constraint layout, an
 * included toolbar binding, a recycler view and a bindable AudioViewModel. Each bind and inflate
 * overload that takes no component passes DataBindingUtil's default component to a deprecated
 * overload. That overload hands the layout id to ViewDataBinding and casts the result. The
 * concrete subclass supplies setViewModel.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.mine.settings.audio.AudioViewModel;

public abstract class FragmentMineAudioBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintLayout;
    /**
     * A nested binding for the included toolbar layout rather than a plain view.
     */
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Stays null until the subclass's setViewModel assigns it; getViewModel only returns this
     * field.
     */
    @Bindable
    public AudioViewModel viewModel;

    /**
     * The first three arguments go unchanged to ViewDataBinding: the binding component, the root
     * view and i.
     */
    public FragmentMineAudioBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, ToolbarBinding toolbarBinding, RecyclerView recyclerView) {
        super(obj, view, i);
        this.constraintLayout = constraintLayout;
        this.toolbar = toolbarBinding;
        this.recyclerView = recyclerView;
    }

    public static FragmentMineAudioBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMineAudioBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public AudioViewModel getViewModel() {
        return this.viewModel;
    }

    public abstract void setViewModel(@Nullable AudioViewModel audioViewModel);

    @Deprecated
    public static FragmentMineAudioBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast holds only if the view was inflated from fragment_mine_audio.
        return (FragmentMineAudioBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_mine_audio);
    }

    @Deprecated
    @NonNull
    public static FragmentMineAudioBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (FragmentMineAudioBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_mine_audio, viewGroup, z, obj);
    }

    @NonNull
    public static FragmentMineAudioBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMineAudioBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // With a null parent and attach false, the inflated root is not placed in any container.
        return (FragmentMineAudioBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_mine_audio, null, false, obj);
    }
}
