// Stand-in for the data transport's default log destination, as MlKitLogger names it (the
// transport runtime is not served): it takes proto and JSON payloads.
package unnamed;

import com.google.android.datatransport.Encoding;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ModelDefaults {
    public static final ModelDefaults DEFAULT = new ModelDefaults();

    private final Set<Encoding> encodings =
            Collections.unmodifiableSet(new HashSet<>(Arrays.asList(Encoding.of("proto"), Encoding.of("json"))));

    public Set<Encoding> getSupportedEncodings() {
        return encodings;
    }
}
