/*
 * A single-method callback that receives three int values: what, extra and value.
 */
package unnamed;

public interface OnInfoListener {
    void onInfo(int what, int extra, int value);
}
