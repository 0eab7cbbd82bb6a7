/*
 * Defines what a list source must report: how many items it holds and whether they can change.
 */
package unnamed;

/**
 * The items an AbstractItemView list shows.
 */
public interface ItemDataSource {
    int getCount();

    boolean isMutable();
}
