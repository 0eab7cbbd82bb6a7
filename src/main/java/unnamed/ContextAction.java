/*
 * Base for actions that take a Context, an Appointment and a detail flag and return an int.
 */
package unnamed;

import android.content.Context;

public abstract class ContextAction {
    public abstract int run(Context context, Appointment appointment, boolean isDetail);
}
