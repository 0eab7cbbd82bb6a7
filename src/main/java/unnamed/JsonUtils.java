package unnamed;

import java.util.HashMap;

@DocumentedMarker
public class JsonUtils {
    @DocumentedMarker
    public static void writeStringMapToJson(@NonNull StringBuilder sb, @NonNull HashMap<String, String> stringMap) {
        // An empty map yields {}.
        sb.append("{");

        // Skips the comma before the first pair. The key order follows HashMap iteration.
        boolean first = true;
        for (String k : stringMap.keySet()) {
            if (!first) {
                sb.append(",");
            }
            String v = stringMap.get(k);

            sb.append("\"");
            sb.append(k);
            sb.append("\":");
            // A null value is written as the bare literal null, not as a quoted string.
            if (v == null) {
                sb.append("null");
            } else {
                sb.append("\"");
                sb.append(v);
                sb.append("\"");
            }

            first = false;
        }

        sb.append("}");
    }
}
