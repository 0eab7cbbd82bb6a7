// Stand-in for the SDK's database observer type (not served) that a handle is opened with.
package unnamed;

public interface DatabaseObserver {
}
