// Stand-in for unnamed.RobotInfo of the customer-service (Qiyu) SDK, which no registry serves: the robot serving a session.
package unnamed;

public class RobotInfo {
    /** The robot has left the session. */
    public boolean closed;
}
