/*
 * Task contract: exposes a name and is started with a VideoFrameHelper.
 */
package unnamed;

public interface NamedTask {
  String getName();

  void start(VideoFrameHelper videoFrameHelper);
}
