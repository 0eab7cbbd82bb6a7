/*
 * Gives typed, final references to the views of the fragment_medal layout and holds its one
 * bindable variable, a MyMedalViewModel. An instance comes from inflate or bind. The caller then
 * hands the model to setViewModel, whose concrete implementation stores it in viewModel and
 * updates the views from it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.mine.medal.MyMedalViewModel;

/**
 * Base of the generated binding for layout fragment_medal: its views and variables.
 */
public abstract class BaseMedalBinding extends ViewDataBinding {
    public final ConstraintLayout roundedLayout;
    public final ConstraintLayout constraintLayout38;
    public final ImageView otherMedalRecyclerView;
    public final ImageView ivBack;
    public final RecyclerView gameMedalRecycler;
    public final NestedScrollView layMedal;
    public final RecyclerView imageMedalRecycler;
    public final ConstraintLayout linearLayoutCompat7;
    public final TextView textView180;
    public final TextView textView181;
    public final TextView textView182;
    public final TextView textView206;
    public final TextView textView207;
    public final TextView countText;

    @Bindable
    protected MyMedalViewModel viewModel;

    /**
     * Each view argument is stored in the field of the same name, and _localFieldCount tells the
     * superclass how many observable fields the binding tracks.
     */
    protected BaseMedalBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout roundedLayout, ConstraintLayout constraintLayout38, ImageView otherMedalRecyclerView, ImageView ivBack, RecyclerView gameMedalRecycler, NestedScrollView layMedal, RecyclerView imageMedalRecycler, ConstraintLayout linearLayoutCompat7, TextView textView180, TextView textView181, TextView textView182, TextView textView206, TextView textView207, TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.roundedLayout = roundedLayout;
        this.constraintLayout38 = constraintLayout38;
        this.otherMedalRecyclerView = otherMedalRecyclerView;
        this.ivBack = ivBack;
        this.gameMedalRecycler = gameMedalRecycler;
        this.layMedal = layMedal;
        this.imageMedalRecycler = imageMedalRecycler;
        this.linearLayoutCompat7 = linearLayoutCompat7;
        this.textView180 = textView180;
        this.textView181 = textView181;
        this.textView182 = textView182;
        this.textView206 = textView206;
        this.textView207 = textView207;
        this.countText = countText;
    }

    public abstract void setViewModel(MyMedalViewModel value);

    /**
     * The result is typed as this class, so the binding DataBindingUtil creates for fragment_medal
     * must be of this type or the return fails with a cast error.
     */
    public static BaseMedalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_medal, root, attachToRoot);
    }

    /**
     * Parentless inflation: the root gets no container layout parameters and is not attached
     * anywhere.
     */
    public static BaseMedalBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Reuses the binding already attached to view when one exists; otherwise creates a new one.
     */
    public static BaseMedalBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
