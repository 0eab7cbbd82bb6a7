/*
 * Declares the views and the one bindable view model of the fragment_diary layout, with static
 * factories that go through DataBindingUtil. The generated subclass implements setViewModel and
 * does the binding work; callers get the subclass only by calling inflate or bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.mine.homePage.diary.DiaryViewModel;

/**
 * Base of the generated binding for layout fragment_diary: its views and variables.
 */
public abstract class DiaryFragmentBindingBase extends ViewDataBinding {
    public final AppCompatImageView appCompatImageView44;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final TextView textView156;

    /**
     * Written only by the subclass's setViewModel; null until one is set.
     */
    @Bindable
    protected DiaryViewModel viewModel;

    /**
     * Called only by the concrete subclass with views already found in the inflated layout.
     */
    protected DiaryFragmentBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView appCompatImageView44, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView textView156) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatImageView44 = appCompatImageView44;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.textView156 = textView156;
    }

    public abstract void setViewModel(DiaryViewModel value);

    public static DiaryFragmentBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_diary, root, attachToRoot);
    }

    /**
     * No parent and no attach, so the returned root is detached until the caller adds it.
     */
    public static DiaryFragmentBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Binds a view already inflated from fragment_diary instead of inflating a new one.
     */
    public static DiaryFragmentBindingBase bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
