/*
 * Callback that receives the tapped ImageView and two float coordinates.
 */
package unnamed;

import android.widget.ImageView;

public interface PhotoTapListener {


    void onPhotoTap(ImageView imageView, float fX, float fY);
}
