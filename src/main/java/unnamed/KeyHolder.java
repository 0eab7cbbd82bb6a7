/*
 * Keeps one lazily created shared instance holding a byte array, which is fifteen zero bytes at
 * first and after reset.
 */
package unnamed;

public class KeyHolder {
    private static KeyHolder instance;
    private byte[] data = new byte[15];

    public static KeyHolder getInstance() {
        if (instance == null) {
            instance = new KeyHolder();
        }
        return instance;
    }

    public void reset() {
        data = new byte[15];
    }

    /**
     * Stores the caller's own array, so later changes by the caller show through getData.
     */
    public void setData(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
