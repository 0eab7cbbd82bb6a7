/*
 * Callback that receives the selected media as a list of Uris and a list of path strings, both
 * non-null.
 */
package unnamed;

import androidx.annotation.NonNull;
import android.net.Uri;

import java.util.List;

public interface MediaSelectListener {
    void onSelected(@NonNull List<Uri> uris, @NonNull List<String> paths);
}
