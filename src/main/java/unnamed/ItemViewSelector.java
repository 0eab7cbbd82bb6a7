/*
 * Maps each list view type to a view class and reports how many types there are.
 */
package unnamed;

/**
 * Picks the AbstractItemView class for each view type of a list.
 */
public interface ItemViewSelector {
    int getViewTypeCount();

    Class<? extends AbstractItemView> getItemViewClass(int viewType);

    boolean isStable();
}
