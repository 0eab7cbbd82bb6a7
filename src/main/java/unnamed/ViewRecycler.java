/*
 * Interface that is handed a View through reclaimView.
 */
package unnamed;

import android.view.View;

public interface ViewRecycler {
    void reclaimView(View view);
}
