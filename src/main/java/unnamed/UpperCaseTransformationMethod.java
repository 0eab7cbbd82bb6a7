/*
 * Shows text in upper case using the locale read from the context's configuration at construction.
 * A null source stays null, and focus changes are ignored.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import androidx.annotation.RestrictTo;

import java.util.Locale;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class UpperCaseTransformationMethod implements TransformationMethod {

    /**
     * The locale is read only once, in the constructor, so a later configuration change does not
     * affect it.
     */
    private Locale locale;

    public UpperCaseTransformationMethod(Context context) {
        locale = context.getResources().getConfiguration().locale;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return source != null ? source.toString().toUpperCase(locale) : null;
    }

    @Override
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int
            direction, Rect previouslyFocusedRect) {
    }

}
