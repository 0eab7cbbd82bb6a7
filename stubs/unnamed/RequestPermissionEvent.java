// Stand-in for unnamed.RequestPermissionEvent of the customer-service (Qiyu) SDK, which no registry serves: the event an integrator's
// handler gets before the SDK asks for permissions (scenes type: 1 video capture, 4 album, ...).
package unnamed;

import java.util.List;

public class RequestPermissionEvent {
    private int scenesType;
    private List<String> permissionList;

    public int getScenesType() {
        return scenesType;
    }

    public void setScenesType(int scenesType) {
        this.scenesType = scenesType;
    }

    public List<String> getPermissionList() {
        return permissionList;
    }

    public void setPermissionList(List<String> permissionList) {
        this.permissionList = permissionList;
    }
}
