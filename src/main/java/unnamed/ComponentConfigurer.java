/*
 * Callback contract that receives a Firebase component builder to configure.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface ComponentConfigurer {
    void configure(@NonNull com.google.firebase.components.Component.Builder<?> componentBuilder);
}
