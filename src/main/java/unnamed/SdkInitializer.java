/*
 * Callback contract given a Context and a RefreshLayout to set up; both arguments are declared
 * non-null.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.content.Context;

public interface SdkInitializer {
    void initialize(@NonNull Context context, @NonNull RefreshLayout refreshLayout);
}
