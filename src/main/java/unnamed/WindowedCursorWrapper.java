/*
 * Exposes a windowed cursor's window operations from behind up to ten layers of wrappers. The
 * constructor peels off CursorWrapper layers until it reaches an AbstractWindowedCursor.
 * fillWindow, setWindow, onMove and getWindow then go straight to that inner cursor, while the
 * other Cursor calls inherited from CursorWrapper still go to the cursor passed in.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.database.AbstractWindowedCursor;
import android.database.CrossProcessCursor;
import android.database.Cursor;
import android.database.CursorWindow;
import android.database.CursorWrapper;
import com.google.android.gms.common.annotation.KeepForSdk;

/**
 * Обертка вокруг {@link AbstractWindowedCursor}, реализующая {@link CrossProcessCursor}.
 */
@KeepForSdk
public class WindowedCursorWrapper extends CursorWrapper implements CrossProcessCursor
{
    private AbstractWindowedCursor windowedCursor;

    @KeepForSdk
    public WindowedCursorWrapper(@NonNull Cursor cursor)
    {
        super(cursor);
        // Разворачиваем не более 10 вложенных оберток
        for (int i = 0; i < 10 && cursor instanceof CursorWrapper; i++)
        {
            cursor = ((CursorWrapper) cursor).getWrappedCursor();
        }
        // With eleven or more wrapper layers, the loop stops while still holding a wrapper, so
        // this check fails and the constructor throws. It does the same for any cursor that is not
        // windowed.
        if (!(cursor instanceof AbstractWindowedCursor))
        {
            throw new IllegalArgumentException("Unknown type: " + cursor.getClass().getName());

        }
        windowedCursor = (AbstractWindowedCursor) cursor;
    }

    /**
     * Returns the unwrapped inner cursor, not the one passed to the constructor.
     */
    @Override
    @NonNull
    public final Cursor getWrappedCursor() {return windowedCursor;}

    @Override
    @KeepForSdk
    public void fillWindow(int position, @NonNull CursorWindow
            window)
    {
        windowedCursor.fillWindow(position, window);
    }

    @KeepForSdk
    public void setWindow(@Nullable CursorWindow window){windowedCursor.setWindow(window);}

    @Override
    public final boolean onMove(int oldPosition, int newPosition){return windowedCursor.onMove(oldPosition, newPosition);}

    @Override
    @KeepForSdk
    @Nullable
    public CursorWindow getWindow(){return windowedCursor.getWindow();}

}
