package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.util.ArrayList;
import java.util.List;

@RequiresApi(21)
public class ProviderFactory2 {

    private ProviderFactory2() {
    }

    /**
     * @return a new list holding an instance of each provider whose support check passes.
     */
    @NonNull
    public static List<CameraCaptureCallback> getProviders() {
        // A fresh list is built on every call and may be empty. Order is fixed: FirstProvider
        // before Sdk21Supported.
        List<CameraCaptureCallback> result = new ArrayList<>();

        if (FirstProvider.isSupported()) {
            result.add(new FirstProvider());
        }

        if (Sdk21Supported.isSupported()) {
            result.add(new Sdk21Supported());
        }

        return result;
    }
}
