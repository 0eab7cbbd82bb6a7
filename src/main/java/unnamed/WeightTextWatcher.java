/*
 * Strips a leading zero that sits before another digit each time the text changes, then moves the
 * cursor to the end; the other two callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps a typed weight free of a leading zero before another digit: "05" becomes "5", while
 * "0.5" stays.
 */
public class WeightTextWatcher implements TextWatcher {
    private final EditText editText;

    public WeightTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Deleting from the Editable fires afterTextChanged again, so zeros fall away one at a
        // time: "007" becomes "07", then "7". A lone "0" has length 1 and is left alone.
        if (editable.length() > 1 && editable.charAt(0) == '0' && Character.isDigit(editable.charAt(1))) {
            editable.delete(0, 1);
            // After the deletion the cursor is placed after the last character.
            editText.setSelection(editable.length());
        }
    }
}
