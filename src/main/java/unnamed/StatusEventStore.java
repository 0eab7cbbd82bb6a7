/*
 * Logback status listener that appends every received Status to a list in arrival order; the
 * getter returns that same mutable list.
 */
package unnamed;

import ch.qos.logback.core.status.StatusListener;

import ch.qos.logback.core.status.Status;

import java.util.ArrayList;
import java.util.List;

public class StatusEventStore implements StatusListener {

    public List<Status> statusList = new ArrayList<>();
    @Override
    public void addStatusEvent(Status statusEvent) {
        statusList.add(statusEvent);
    }

    public List<Status> getStatusList() {
        return statusList;
    }
}
