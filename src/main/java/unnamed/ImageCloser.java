/*
 * Closes the held image when onComplete runs; the task itself is not inspected, so the image is
 * closed whatever the task's result.
 */
package unnamed;

import com.google.mlkit.vision.common.internal.MobileVisionBase;

public final class ImageCloser implements TaskCompleteListener {
    public final com.google.android.odml.image.g image;

    public ImageCloser(com.google.android.odml.image.g image) {
        this.image = image;
    }

    @Override
    public final void onComplete(com.google.android.gms.tasks.Task task) {
        com.google.android.odml.image.g image = this.image;
        int i = MobileVisionBase.g_3;
        image.close();
    }
}
