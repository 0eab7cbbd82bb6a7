/*
 * Callbacks for whole-data changes and for ranged change, insert, remove and move events, plus a
 * nested DataObservable through which observers are added and removed.
 */
package unnamed;

import androidx.annotation.NonNull;

/**
* 数据观察者
*/
public interface DataObserver {

    void onDataChanged();

    void onDataRangeChanged(int positionStart, int itemCount);

    void onDataRangeInserted(int positionStart, int itemCount);

    void onDataRangeRemoved(int positionStart, int itemCount);

    void onDataRangeMoved(int fromPosition, int toPosition, int itemCount);

    interface DataObservable {
        void addObserver(@NonNull DataObserver observer);

        void removeObserver(@NonNull DataObserver observer);
    }
}
