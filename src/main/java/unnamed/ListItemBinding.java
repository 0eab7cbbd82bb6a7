/*
 * Exposes the nested RecyclerView of a row binding, so code outside the generated subclass can
 * reach it.
 */
package unnamed;

import androidx.annotation.NonNull;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of a list row binding that holds a nested list; SpacedItemBindingAdapter spaces that list
 * when it creates the row.
 */
public abstract class ListItemBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * localFieldCount is passed through unchanged as the subclass's number of observable slots.
     */
    protected ListItemBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
