/*
 * Declares two ways to register for an activity result. One takes an explicit
 * ActivityResultRegistry and the other leaves the registry to the implementation. Both return a
 * launcher typed by the contract's input.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.activity.result.ActivityResultRegistry;

public interface ActivityResultCaller {

  @NonNull
  <I, O> ActivityResultLauncher<I> registerForActivityResult(
    @NonNull ActivityContract<I, O> contract,
    @NonNull ActivityResultRegistry registry,
    @NonNull ActivityResultCallback<O> callback);

  @NonNull
  <I, O> ActivityResultLauncher<I> registerForActivityResult(
    @NonNull ActivityContract<I, O> contract, @NonNull ActivityResultCallback<O> callback);

}
