/*
 * Contract for views whose background tint list and Porter-Duff tint mode can be set and read;
 * both accept null.
 */
package unnamed;

import androidx.annotation.Nullable;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface TintableBackgroundView {

  @Nullable
  ColorStateList getSupportBackgroundTintList();

  void setSupportBackgroundTintList(@Nullable ColorStateList tint);

  void setSupportBackgroundTintMode(@Nullable PorterDuff.Mode tintMode);

  @Nullable
  PorterDuff.Mode getSupportBackgroundTintMode();
}
