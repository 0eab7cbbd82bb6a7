// Stand-in for unnamed.NotifyModeFlags of the customer-service (Qiyu) SDK, which no registry serves:
// the bits of the notify mode of a team.
package unnamed;

public final class NotifyModeFlags {
    // bit 0: muted; bit 1: only managers notify
    public static boolean isMuted(long mode) {
        return (mode & 1) != 0;
    }

    public static boolean isManagerOnly(long mode) {
        return (mode & 2) != 0;
    }
}
