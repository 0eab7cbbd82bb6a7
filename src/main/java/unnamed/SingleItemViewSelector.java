package unnamed;

/**
 * Selector for a list with exactly one view type: every position maps to the class given to the
 * constructor, and the type set is reported as stable.
 */
public final class SingleItemViewSelector implements ItemViewSelector {

    private Class<? extends AbstractItemView> itemClass;

    public SingleItemViewSelector(Class<? extends AbstractItemView> singleItemViewClass) {
        itemClass = singleItemViewClass;
    }

    @Override
    public final int getViewTypeCount() {
        return 1;
    }

    @Override
    public final Class<? extends AbstractItemView> getItemViewClass(int viewType) {
        // viewType is ignored, because getViewTypeCount reports only one type.
        return itemClass;
    }

    @Override
    public final boolean isStable() {
        return true;
    }

}
