/*
 * Callback that receives a scale factor together with its focus point's x and y.
 */
package unnamed;

public interface ScaleChangeListener {
    void onScaleChange(float scaleFactor, float focusX, float focusY);
}
