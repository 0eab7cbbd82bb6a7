/*
 * Immutable holder pairing an RxJava stream of inner byte-array streams with a sequential flag,
 * both fixed at construction.
 */
package unnamed;

public class ChunkedPayload {
    public final io.reactivex.rxjava3.core.Observable<io.reactivex.rxjava3.core.Observable<byte[]>> chunks;
    public final boolean sequential;

    public ChunkedPayload(io.reactivex.rxjava3.core.Observable<io.reactivex.rxjava3.core.Observable<byte[]>> chunks, boolean sequential) {
        this.chunks = chunks;
        this.sequential = sequential;
    }
}
