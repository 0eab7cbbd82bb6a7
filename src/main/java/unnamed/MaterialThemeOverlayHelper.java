package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.appcompat.view.ContextThemeWrapper;

import androidx.annotation.AttrRes;

import androidx.annotation.StyleRes;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.R;

public class MaterialThemeOverlayHelper {
  private static final int[] ANDROID_THEME_ATTRS = new int[] {
      android.R.attr.theme,
      R.attr.theme
  };

  private static final int[] MATERIAL_THEME_OVERLAY_ATTRS = new int[]{ R.attr.materialThemeOverlay };

  private MaterialThemeOverlayHelper() {}

  /**
   * android:theme wins over the app theme attribute; returns 0 when neither is set.
   */
  @StyleRes
  private static int obtainAndroidThemeOverlayId(@NonNull Context context,
      AttributeSet attributeSet) {
    TypedArray androidThemeAttributes =
        context.obtainStyledAttributes(attributeSet, ANDROID_THEME_ATTRS);
    int androidThemeId = androidThemeAttributes.getResourceId(0, 0);
    int appCompatThemeId = androidThemeAttributes.getResourceId(1, 0);
    // Both ids are read first because the array cannot be used after recycle.
    androidThemeAttributes.recycle();
    return androidThemeId == 0 ? appCompatThemeId : androidThemeId;
  }

  @StyleRes
  private static int obtainMaterialThemeOverlayId(@NonNull Context context,
      @Nullable AttributeSet attributeSet, @AttrRes int defStyleAttribute,
      @StyleRes int defStyleResource) {
    // The style defaults are honoured, so the overlay can come from defStyleAttr or defStyleRes as
    // well as from XML attributes.
    TypedArray materialThemeOverlayAttributes =
        context.obtainStyledAttributes(
            attributeSet,
            MATERIAL_THEME_OVERLAY_ATTRS,
            defStyleAttribute,
            defStyleResource);
    int materialThemeOverlayId = materialThemeOverlayAttributes.getResourceId(0, 0);
    materialThemeOverlayAttributes.recycle();
    return materialThemeOverlayId;
  }

  /**
   * Wrap a context and apply a theme overlay to the context.
   *
   * @param originalContext context to be wrapped
   * @param attributeSet    from the view inflating the context
   * @param defStyleAttr    from the view inflating the context
   * @param defStyleRes     from the view inflating the context
   * @return the themed context.
   */
  @NonNull
  public static Context wrap(@NonNull Context originalContext, @Nullable AttributeSet attributeSet,
      @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
    int materialThemeOverlayId =
        obtainMaterialThemeOverlayId(originalContext, attributeSet, defStyleAttr, defStyleRes);

    boolean isContextWrapped = originalContext instanceof ContextThemeWrapper
        && ((ContextThemeWrapper) originalContext).getThemeResId() == materialThemeOverlayId;
    // Id 0 means no overlay was set. A wrapper that already carries this overlay is reused so
    // themes do not stack on nested inflation.
    if (materialThemeOverlayId == 0 || isContextWrapped) {
      // Skip theme wrapping if this context is already wrapped with the same theme.
      return originalContext;
    }
    Context wrappedContext = new ContextThemeWrapper(originalContext, materialThemeOverlayId);
    int androidThemeId = obtainAndroidThemeOverlayId(originalContext, attributeSet);
    // Applied after the overlay with force=true, so the view's own theme overrides overlay values.
    if (androidThemeId != 0) {
      wrappedContext.getTheme().applyStyle(androidThemeId, true);
    }
    return wrappedContext;
  }
}
