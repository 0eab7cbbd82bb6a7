package unnamed;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.mine.MineViewModel;

/**
 * 个人中心 Fragment ViewBinding
 */
public abstract class MineFragmentBinding extends ViewDataBinding {

    // ================= 普通 NonNull 控件 =================

    @NonNull
    public final ImageView ivAvatar;

    /**
     * Every view reference is final and assigned once in the constructor, in the order the layout
     * defines them.
     */
    @NonNull
    public final ConstraintLayout constraintLayout1;

    @NonNull
    public final ConstraintLayout constraintLayout2;

    @NonNull
    public final LinearLayout linearLayout1;

    @NonNull
    public final ImageView ivLevel;

    @NonNull
    public final ImageView ivVip;

    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final ImageView imageView4;

    @NonNull
    public final ImageView imageView5;

    @NonNull
    public final ImageView imageView6;

    @NonNull
    public final ImageView imageView7;

    @NonNull
    public final AppCompatImageView appCompatImageView;

    @NonNull
    public final ImageView imageView8;

    @NonNull
    public final ImageView imageView9;

    @NonNull
    public final ConstraintLayout constraintLayout3;

    @NonNull
    public final ConstraintLayout constraintLayout4;

    @NonNull
    public final ConstraintLayout constraintLayout5;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final LinearLayout linearLayout4;

    @NonNull
    public final View divider;

    @NonNull
    public final RecyclerView recyclerTabs;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextView textView8;

    @NonNull
    public final ConstraintLayout constraintLayout6;


    // ================= ViewModel =================

    @Bindable
    public MineViewModel viewModel;

    /**
     * Returns the field as currently stored. It is null until a view model is assigned.
     */
    @Nullable
    public MineViewModel getViewModel() {
        return viewModel;
    }


    // ================= 构造函数 =================

    public MineFragmentBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ImageView ivAvatar,
            ConstraintLayout constraintLayout1,
            ConstraintLayout constraintLayout2,
            LinearLayout linearLayout1,
            ImageView ivLevel,
            ImageView ivVip,
            ImageView imageView1,
            ImageView imageView2,
            ImageView imageView3,
            ImageView imageView4,
            ImageView imageView5,
            ImageView imageView6,
            ImageView imageView7,
            AppCompatImageView appCompatImageView,
            ImageView imageView8,
            ImageView imageView9,
            ConstraintLayout constraintLayout3,
            ConstraintLayout constraintLayout4,
            ConstraintLayout constraintLayout5,
            LinearLayout linearLayout2,
            LinearLayout linearLayout3,
            LinearLayout linearLayout4,
            View divider,
            RecyclerView recyclerTabs,
            TextView tvName,
            TextView textView1,
            TextView textView2,
            TextView textView3,
            TextView textView4,
            TextView textView5,
            TextView textView6,
            TextView textView7,
            TextView textView8,
            ConstraintLayout constraintLayout6
    ) {
        // localFieldCount is the number of observable slots the concrete binding registers. It is
        // passed through unchanged.
        super(bindingComponent, root, localFieldCount);
        this.ivAvatar = ivAvatar;
        this.constraintLayout1 = constraintLayout1;
        this.constraintLayout2 = constraintLayout2;
        this.linearLayout1 = linearLayout1;
        this.ivLevel = ivLevel;
        this.ivVip = ivVip;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.appCompatImageView = appCompatImageView;
        this.imageView8 = imageView8;
        this.imageView9 = imageView9;
        this.constraintLayout3 = constraintLayout3;
        this.constraintLayout4 = constraintLayout4;
        this.constraintLayout5 = constraintLayout5;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.divider = divider;
        this.recyclerTabs = recyclerTabs;
        this.tvName = tvName;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.constraintLayout6 = constraintLayout6;
    }

    // ================= bind =================

    @Deprecated
    public static MineFragmentBinding bind(
            @NonNull View view,
            @Nullable Object component
    ) {
        // The binding class is chosen by layout id, so view must be the root of
        // R.layout.fragment_mine or the cast fails.
        return (MineFragmentBinding) ViewDataBinding.bind(
                component,
                view,
                R.layout.fragment_mine
        );
    }

    /**
     * Uses the app-wide default binding component.
     */
    public static MineFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The concrete binding supplies the body. Null clears the bound model.
     */
    public abstract void setViewModel(@Nullable MineViewModel viewModel);

    // ================= inflate 系列 =================

    @NonNull
    @Deprecated
    public static MineFragmentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attach,
            @Nullable Object component
    ) {
        // A non-null parent supplies layout params. When attach is true, the root is also added to
        // parent.
        return (MineFragmentBinding) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.fragment_mine,
                parent,
                attach,
                component
        );
    }

    @NonNull
    @Deprecated
    public static MineFragmentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable Object component
    ) {
        // Without a parent, the root is never attached, and its XML layout params are not resolved
        // against a container.
        return (MineFragmentBinding) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.fragment_mine,
                null,
                false,
                component
        );
    }

    @NonNull
    public static MineFragmentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attach
    ) {

        // Same as the four-argument form, using the default binding component.
        return inflate(
                inflater,
                parent,
                attach,
                DataBindingUtil.getDefaultComponent()
        );
    }

    @NonNull
    public static MineFragmentBinding inflate(
            @NonNull LayoutInflater inflater
    ) {

        // Inflates with no parent and never attaches the root.
        return inflate(
                inflater,
                DataBindingUtil.getDefaultComponent()
        );
    }

}
