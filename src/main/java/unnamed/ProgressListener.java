/*
 * Single callback taking done and total as plain ints; no range or order is enforced here.
 */
package unnamed;

/**
 * Receives progress as done out of total.
 */
public interface ProgressListener {
    void progressUpdate(int progress, int total);
}
