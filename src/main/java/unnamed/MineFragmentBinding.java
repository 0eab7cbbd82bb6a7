/*
 * Abstract data-binding class for the fragment_mine layout. It keeps final references to the
 * layout's image, text, layout and list views plus a bindable MineViewModel. Its static bind and
 * inflate helpers create instances, each casting the result to MineFragmentBinding. The concrete
 * subclass supplies the views through the constructor and implements setViewModel. Overloads
 * without a component argument delegate using DataBindingUtil.getDefaultComponent().
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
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

    @NonNull
    public final ConstraintLayout layoutPlanRoot;

    @NonNull
    public final ConstraintLayout layoutMineHeader;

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

    /**
     * ivCoin is typed as AppCompatImageView, unlike the other image fields, so callers get that
     * type without a cast.
     */
    @NonNull
    public final AppCompatImageView ivCoin;

    @NonNull
    public final ImageView ivBadge;

    @NonNull
    public final ImageView imageView9;

    @NonNull
    public final ConstraintLayout layoutCoach;

    @NonNull
    public final ConstraintLayout constraintLayout4;

    @NonNull
    public final ConstraintLayout layoutFans;

    @NonNull
    public final LinearLayout layoutFollow;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final LinearLayout linearLayout4;

    /**
     * divider is kept as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final RecyclerView rvMenu;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView tvFollowCount;

    @NonNull
    public final TextView tvFansCount;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView tvPlanCount;

    @NonNull
    public final TextView tvCoinCount;

    @NonNull
    public final TextView tvVipLabel;

    @NonNull
    public final TextView tvLevelLabel;

    @NonNull
    public final ConstraintLayout layoutProfile;


    // ================= ViewModel =================

    @Bindable
    public MineViewModel viewModel;

    /**
     * Returns whatever is currently in viewModel, which is null until something assigns the field.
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
            ConstraintLayout layoutPlanRoot,
            ConstraintLayout layoutMineHeader,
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
            AppCompatImageView ivCoin,
            ImageView ivBadge,
            ImageView imageView9,
            ConstraintLayout layoutCoach,
            ConstraintLayout constraintLayout4,
            ConstraintLayout layoutFans,
            LinearLayout layoutFollow,
            LinearLayout linearLayout3,
            LinearLayout linearLayout4,
            View divider,
            RecyclerView rvMenu,
            TextView tvName,
            TextView textView1,
            TextView tvFollowCount,
            TextView tvFansCount,
            TextView textView4,
            TextView tvPlanCount,
            TextView tvCoinCount,
            TextView tvVipLabel,
            TextView tvLevelLabel,
            ConstraintLayout layoutProfile
    ) {
        // localFieldCount is handed to ViewDataBinding unchanged and has to cover every observable
        // slot the subclass registers.
        super(bindingComponent, root, localFieldCount);
        // Each view is stored exactly as passed. Because the fields are final, a binding keeps the
        // same views for its whole life.
        this.ivAvatar = ivAvatar;
        this.layoutPlanRoot = layoutPlanRoot;
        this.layoutMineHeader = layoutMineHeader;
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
        this.ivCoin = ivCoin;
        this.ivBadge = ivBadge;
        this.imageView9 = imageView9;
        this.layoutCoach = layoutCoach;
        this.constraintLayout4 = constraintLayout4;
        this.layoutFans = layoutFans;
        this.layoutFollow = layoutFollow;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.divider = divider;
        this.rvMenu = rvMenu;
        this.tvName = tvName;
        this.textView1 = textView1;
        this.tvFollowCount = tvFollowCount;
        this.tvFansCount = tvFansCount;
        this.textView4 = textView4;
        this.tvPlanCount = tvPlanCount;
        this.tvCoinCount = tvCoinCount;
        this.tvVipLabel = tvVipLabel;
        this.tvLevelLabel = tvLevelLabel;
        this.layoutProfile = layoutProfile;
    }

    // ================= bind =================

    @Deprecated
    public static MineFragmentBinding bind(
            @NonNull View view,
            @Nullable Object component
    ) {
        // Binds an already inflated fragment_mine view with the given component. The cast fails if
        // the returned binding is not a MineFragmentBinding.
        return (MineFragmentBinding) ViewDataBinding.bind(
                component,
                view,
                R.layout.fragment_mine
        );
    }

    /**
     * Same as the two-argument bind, but using the default DataBindingComponent.
     */
    public static MineFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Left to the concrete binding; getViewModel reflects the new value only if that
     * implementation assigns viewModel.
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
        // Inflates fragment_mine and attaches it to parent when attach is true. When attach is
        // false, parent only supplies layout parameters.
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
        // Passes a null parent with attach false, so the root view is created detached and gets no
        // layout parameters from a container.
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

        // Default-component form of the four-argument inflate; the caller still chooses parent and
        // attach.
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

        // Goes through the deprecated two-argument inflate, so the view is inflated with no
        // parent.
        return inflate(
                inflater,
                DataBindingUtil.getDefaultComponent()
        );
    }

}
