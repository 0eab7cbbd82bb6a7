// Stand-in for RxAndroidBle 3's shaded dagger (not served): the null check of values a module provides.
package bleshadow.dagger.internal;

public final class Preconditions {

    private Preconditions() {
    }

    public static <T> T checkNotNullFromProvides(T reference) {
        if (reference == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return reference;
    }
}
