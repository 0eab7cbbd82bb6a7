package unnamed;

import android.widget.SeekBar;

/**
 * Subclasses supply the SeekBar. view() must never return null.
 */
public abstract class SeekBarProvider {
    @NeverNull
    public abstract SeekBar view();
}
