// Stand-in for ML Kit's input-image metrics event built by MlKitMetricsLogger (ML Kit is not
// served): the image's size and format codes, buffer counts and latency.
package unnamed;

public final class MetricsEvent {
    private final int sizeCode;
    private final int formatCode;
    private final int byteBufferCount;
    private final int textureCount;
    private final int imageSizeInBytes;
    private final long latencyMs;
    private final int bitmap;

    public MetricsEvent(int sizeCode, int formatCode, int byteBufferCount, int textureCount, int imageSizeInBytes,
            long latencyMs, int bitmap) {
        this.sizeCode = sizeCode;
        this.formatCode = formatCode;
        this.byteBufferCount = byteBufferCount;
        this.textureCount = textureCount;
        this.imageSizeInBytes = imageSizeInBytes;
        this.latencyMs = latencyMs;
        this.bitmap = bitmap;
    }
}
