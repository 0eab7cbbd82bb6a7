/*
 * Selection callback: a value alone, or with position and name, time range, or group id.
 */
package unnamed;

public interface SelectionListener<T> {

    void onSelect(T mT1);

    void onSelectAt(T mT1,  int position, String exerciseName);

    void onRangeSelect(T mT1, long startMillis, long endMillis);

    void onSelectNamed(T mT1, String groupId);

}
