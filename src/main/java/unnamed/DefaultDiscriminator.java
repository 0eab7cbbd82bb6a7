/*
 * Puts every event into a single bucket: both the discriminating value and the key are always the
 * constant "default".
 */
package unnamed;

public class DefaultDiscriminator<E> extends StartableBase<E> {

    public static final String DEFAULT_VALUE = "default";

    public String getDiscriminatingValue(E event) {
        return DEFAULT_VALUE;
    }

    public String getKey() {
        return DEFAULT_VALUE;
    }
}
