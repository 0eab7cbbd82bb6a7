package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.activity.result.contract.ActivityResultContract;

import androidx.annotation.MainThread;

import android.annotation.SuppressLint;

import androidx.core.app.ActivityOptionsCompat;

public abstract class ActivityResultLauncher<I> {

    /**
     * Launch the activity result.
     *
     * @param input The input supplied to the {@link ActivityResultContract} to create the intent.
     */
    public void launch(@SuppressLint("UnknownNullness") I input) {
        // Same as launch(input, null). Subclasses implement only the two-argument form.
        launch(input, null);
    }

    /**
     * Launch the activity result.
     *
     * @param input   The input supplied to the {@link ActivityResultContract} to create the intent.
     * @param options Optional options to supply to the contract.
     *                See {@link ActivityOptionsCompat}
     */
    public abstract void launch(@SuppressLint("UnknownNullness") I input,
                                @Nullable ActivityOptionsCompat options);

    /**
     * Unregister any previously registered callbacks.
     */
    @MainThread
    public abstract void unregister();

    /**
     * Returns the backing {@link ActivityResultContract} for this launcher.
     *
     * @return the contract used for this launcher
     */
    @NonNull
    public abstract ActivityResultContract<I, ?> getContract();
}
