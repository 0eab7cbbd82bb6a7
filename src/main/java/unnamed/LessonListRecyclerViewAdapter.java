/*
 * Extends the binding collection adapter so that each LessonListItemBinding it creates gets a
 * horizontal divider, drawn with the drive_divider drawable, between the entries of its inner
 * lessonList. Binding of item data is left to the base class unchanged.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.welvilin.fitness.R;

/**
 * Adapter that adds a divider to the nested list of lesson list items.
 */
public class LessonListRecyclerViewAdapter<T> extends me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<T> {

    /**
     * A pure pass-through to the base adapter.
     */
    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, @LayoutRes int layoutRes, int position, T item) {
        super.onBindBinding( binding,  variableId,  layoutRes,  position,  item);
    }

    @Override
    public ViewDataBinding onCreateBinding(LayoutInflater inflater, @LayoutRes int layoutId, ViewGroup parent) {
        ViewDataBinding binding = super.onCreateBinding(inflater, layoutId, parent);
        // The decoration is added once, when the binding is created, not in onBindBinding.
        // Bindings are reused for many positions, so adding it on every bind would stack dividers.
        if (binding instanceof LessonListItemBinding){
            DividerItemDecoration divider = new DividerItemDecoration(binding.getRoot().getContext(), DividerItemDecoration.HORIZONTAL);
            divider.setDrawable(ContextCompat.getDrawable(binding.getRoot().getContext(), R.drawable.drive_divider));
            ((LessonListItemBinding)binding).lessonList.addItemDecoration(divider);
        }

        return binding;
    }

}
