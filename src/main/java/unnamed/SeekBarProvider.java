/*
 * Abstract source of a SeekBar; implementations must return a non-null view.
 */
package unnamed;

import androidx.annotation.NonNull;
import android.widget.SeekBar;

public abstract class SeekBarProvider {
    @NonNull
    public abstract SeekBar view();
}
