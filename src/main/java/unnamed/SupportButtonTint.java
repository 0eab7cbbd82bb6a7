/*
 * Contract for widgets whose button drawable tint can be set and read back as a ColorStateList and
 * a PorterDuff blend mode; null is accepted for both.
 */
package unnamed;

import androidx.annotation.Nullable;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface SupportButtonTint {

    void setSupportButtonTintList(@Nullable ColorStateList tint);

    @Nullable
    ColorStateList getSupportButtonTintList();

    void setSupportButtonTintMode(@Nullable PorterDuff.Mode tintMode);

    @Nullable
    PorterDuff.Mode getSupportButtonTintMode();
}
