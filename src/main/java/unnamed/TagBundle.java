/*
 * Wraps a string-keyed map of tag values. create builds a single-entry bundle, from copies another
 * bundle's entries into a new ArrayMap, and emptyBundle returns one shared instance.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.util.ArrayMap;
import android.util.Pair;

import androidx.annotation.RequiresApi;

import java.util.Map;
import java.util.Set;

@RequiresApi(21)
public class TagBundle {

    public final Map<String, Object> tags;

    private static final TagBundle EMPTY = new TagBundle(new ArrayMap<>());

    public TagBundle(@NonNull Map<String, Object> tags) {
        // Stores the given map itself, so later changes to that map show through this bundle.
        this.tags = tags;
    }

    @NonNull
    public Set<String> listKeys() {
        return tags.keySet();
    }

    @Nullable
    public Object getTag(@NonNull String key) {
        // Returns null both for a missing key and for a key mapped to null.
        return tags.get(key);
    }

    @NonNull
    public static TagBundle create(@NonNull Pair<String, Object> tag) {
        Map<String, Object> tags = new ArrayMap<>();
        tags.put(tag.first, tag.second);
        return new TagBundle(tags);
    }

    @NonNull
    public static TagBundle emptyBundle() {
        return EMPTY;
    }

    @NonNull
    public static TagBundle from(@NonNull TagBundle bundle) {
        Map<String, Object> tags = new ArrayMap<>();
        for (String key : bundle.listKeys()) {
            tags.put(key, bundle.getTag(key));
        }
        return new TagBundle(tags);
    }
}
