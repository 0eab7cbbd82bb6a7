/*
 * Start, stop and reset hooks whose bodies here do nothing.
 */
package unnamed;

public class LifecycleHooks {
		public void start() {}
		public void stop() {}
		public void reset() {}
}
