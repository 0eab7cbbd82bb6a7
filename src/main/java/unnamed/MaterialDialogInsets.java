package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import com.google.android.material.internal.ThemeEnforcement;

import androidx.annotation.AttrRes;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.view.View;

import androidx.annotation.RestrictTo;

import com.google.android.material.R;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class MaterialDialogInsets {

  private MaterialDialogInsets() {}

  /**
   * Returns a Rect containing bounds which can be used when instantiating an InsetDrawable e.g.
   * {@link #insetDrawable(Drawable, Rect)}
   *
   * <p>Insets are obtained from the dialog's style.
   *
   * @param context the dialog's context
   * @param defStyleAttr the dialog's default style attribute
   * @param defStyleRes the dialog's default style resource
   * @return Rect with bounds to be used for a {@link InsetDrawable}
   */
  @NonNull
  public static Rect getDialogBackgroundInsets(
      @NonNull Context context, @AttrRes int defStyleAttr, int defStyleRes) {

    // No AttributeSet is passed, so values come only from defStyleAttr in the theme, falling back
    // to defStyleRes.
    TypedArray dialogType =
        ThemeEnforcement.obtainStyledAttributes(
            context,
            null,
            R.styleable.MaterialAlertDialog,
            defStyleAttr,
            defStyleRes);

    // Each side falls back to its mtrl_alert_dialog_background_inset dimension when the style
    // leaves it unset.
    int insetStart =
        dialogType.getDimensionPixelSize(
            R.styleable.MaterialAlertDialog_backgroundInsetStart,
            context
                .getResources()
                .getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_start));

    int insetTop =
        dialogType.getDimensionPixelSize(
            R.styleable.MaterialAlertDialog_backgroundInsetTop,
            context
                .getResources()
                .getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_top));

    int insetEnd =
        dialogType.getDimensionPixelSize(
            R.styleable.MaterialAlertDialog_backgroundInsetEnd,
            context
                .getResources()
                .getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_end));

    int insetBottom =
        dialogType.getDimensionPixelSize(
            R.styleable.MaterialAlertDialog_backgroundInsetBottom,
            context
                .getResources()
                .getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_bottom));

    // The TypedArray must not be read after recycle, so every inset is fetched above this line.
    dialogType.recycle();

    // Configuration.getLayoutDirection exists only from API 17. Below that, start is always
    // treated as left.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
      int layoutDirection = context.getResources().getConfiguration().getLayoutDirection();
      // Rect and InsetDrawable use absolute left and right, so in RTL the start inset moves to the
      // right. For example, start 24 and end 8 become left 8 and right 24.
      if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {

        int tempEnd = insetEnd;
        insetEnd = insetStart;
        insetStart = tempEnd;
      }
    }

    return new Rect(insetStart, insetTop, insetEnd, insetBottom);
  }

  /**
   * Returns an InsetDrawable which insets the given Drawable by the viewBounds.
   *
   * @param drawable The Drawable to inset
   * @param viewBounds The view's bounds
   * @return InsetDrawable which insets the given Drawable by the viewBounds
   */
  @NonNull
  public static InsetDrawable insetDrawable(@Nullable Drawable drawable, @NonNull Rect viewBounds) {
    // Bounds map directly to left, top, right, bottom, so any RTL handling must already be applied
    // to viewBounds.
    return new InsetDrawable(
        drawable, viewBounds.left, viewBounds.top, viewBounds.right, viewBounds.bottom);
  }
}
