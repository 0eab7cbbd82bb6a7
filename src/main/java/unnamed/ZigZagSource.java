package unnamed;

/**
 * Source a ZigZag codec reads from.
 */
public interface ZigZagSource {
}
