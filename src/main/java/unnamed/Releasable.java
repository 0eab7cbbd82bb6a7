package unnamed;

public interface Releasable {

    /**
     * Frees what the implementer holds.
     */
    void release();
}
