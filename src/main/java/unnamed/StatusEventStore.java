package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Views in statusList are stored in the order addStatusEvent is called.
 */
public class StatusEventStore implements StatusEventRegistrar {

    public List<StatusEvent> statusList = new ArrayList<>();
    @Override
    public void addStatusEvent(StatusEvent statusEvent) {
        statusList.add(statusEvent);
    }

    /**
     * Returns the live list, not a copy, so caller changes alter this store.
     */
    public List<StatusEvent> getStatusList() {
        return statusList;
    }
}
