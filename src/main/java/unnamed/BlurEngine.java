/*
 * Bitmap blur contract: a prepare step that takes a radius and returns a boolean, a blur from an
 * input to an output bitmap, and release.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

public interface BlurEngine {

    boolean prepare(Context context, Bitmap buffer, float radius);

    void blur(Bitmap input, Bitmap output);

    void release();

}
