package unnamed;

/**
 * Picks the AbstractItemView class for each view type of a list.
 */
public interface rb5 {
    int getViewTypeCount();

    Class<? extends AbstractItemView> getItemViewClass(int viewType);

    boolean isStable();
}
