/*
 * Holds one deprecated buffer-size constant; the private constructor blocks instantiation.
 */
package unnamed;

@Deprecated
public final class Constants {
    @Deprecated
    public static final int BUFFER_SIZE = 512;

    private Constants() {
    }
}
