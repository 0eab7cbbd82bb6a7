/*
 * Callback that receives the Activity when a click is handled.
 */
package unnamed;

import android.app.Activity;

public interface ActivityClickListener {
  void onClick(Activity activity);
}
