/*
 * Gives Thread.UncaughtExceptionHandler a type of its own. It adds no members.
 */
package unnamed;

public interface CrashHandler extends Thread.UncaughtExceptionHandler {
}
