// Stand-in for CameraX's Config (CameraX is not served): options read by key, with a priority
// each; a is an option key, b a matcher for findOptions.
package androidx.camera.core.impl;

import java.util.Set;

public interface Config {
    boolean containsOption(a<?> option);

    <T> T retrieveOption(a<T> option);

    <T> T retrieveOption(a<T> option, T valueIfMissing);

    <T> T retrieveOptionWithPriority(a<T> option, OptionPriority priority);

    OptionPriority getOptionPriority(a<?> option);

    Set<OptionPriority> getPriorities(a<?> option);

    Set<a<?>> listOptions();

    void findOptions(String idSearchString, b matcher);

    enum OptionPriority {
        ALWAYS_OVERRIDE,
        REQUIRED,
        OPTIONAL
    }

    /**
     * With no equals, keys match only as the same object; CameraX option keys are equal when id
     * and value class match.
     */
    final class a<T> {
        private final String id;
        private final Class<?> valueClass;

        private a(String id, Class<?> valueClass) {
            this.id = id;
            this.valueClass = valueClass;
        }

        public static <T> a<T> create(String id, Class<?> valueClass) {
            return new a<>(id, valueClass);
        }

        public String getId() {
            return id;
        }
    }

    interface b {
        boolean onOptionMatched(a<?> option);
    }
}
