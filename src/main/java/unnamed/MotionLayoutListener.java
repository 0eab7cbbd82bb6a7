/*
 * Contract for reading and replacing a motion scene, reporting progress and dimensions, and
 * setting the layout information and debug drawing modes.
 */
package unnamed;

public interface MotionLayoutListener {
  long getLastModified();

  String currentMotionScene();

  void onNewMotionScene(String content);

  void onProgress(float p);

  String currentLayoutInformation();

  void setLayoutInformationMode(int mode);

  void onDimensions(int w, int h);

  void setDrawDebug(
     int debug);
}
