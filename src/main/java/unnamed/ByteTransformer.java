/*
 * Contract for transforming a byte array, given a sample size and optionally a sample rate.
 */
package unnamed;

public interface ByteTransformer {
    /**
     * Transforms the given bytes.
     */
    byte[] transform(byte[] data, int sampleSize);
    byte[] transform(byte[] data, int sampleSize,int sampleRate);
}
