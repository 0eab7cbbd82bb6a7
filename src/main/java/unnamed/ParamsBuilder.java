/*
 * Builds a string-to-string map through chained putKV calls; build hands back the live map itself.
 */
package unnamed;

import java.util.HashMap;

public class ParamsBuilder {

    private HashMap<String, String> params = new HashMap<>();
    private boolean built = false;

    public static ParamsBuilder obtain() {
        return new ParamsBuilder();
    }

    public HashMap<String, String> build() {
        built = true;
        return params;
    }

    public ParamsBuilder putKV(String k, String v) {
        // After build, new pairs are ignored; a repeated key before that overwrites the earlier
        // value.
        if (!built) {
            params.put(k, v);
        }
        return this;
    }
}
