/*
 * Implements TextWatcher with three empty callbacks, so a subclass overrides only the edit stage
 * it needs and the others do nothing.
 */
package unnamed;

import androidx.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class SimpleTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(@NonNull CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(@NonNull CharSequence charSequence, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(@NonNull Editable editable) {

    }
}
