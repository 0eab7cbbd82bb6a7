package unnamed;

/**
 * Pairs chunks with a sequential flag. Both are final and set only here.
 */
public class ChunkedPayload {
    public final io.reactivex.rxjava3.core.z<io.reactivex.rxjava3.core.z<byte[]>> chunks;
    public final boolean sequential;

    public ChunkedPayload(io.reactivex.rxjava3.core.z<io.reactivex.rxjava3.core.z<byte[]>> chunks, boolean sequential) {
        this.chunks = chunks;
        this.sequential = sequential;
    }
}
