/*
 * Supplies a SinkEvent task to callers on request.
 */
package unnamed;

public interface TaskProvider {

    SinkEvent getTask();
}
