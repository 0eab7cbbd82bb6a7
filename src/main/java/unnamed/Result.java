/*
 * Holds a status code, a message and a timestamp. The code starts at CODE_UNSET (-1), and
 * isSuccess is true only when it equals CODE_OK (0).
 */
package unnamed;

public class Result {
    public int code = -1;
    public String message;
    public static final int CODE_OK = 0;
    public static final int CODE_UNSET = -1;
    public static final int CODE_115 = 115;
    public static final int CODE_116 = 116;
    public static final int CODE_107 = 107;
    public static final int CODE_109 = 109;
    public long timestamp = 0;

    public boolean isSuccess() {
        return code == 0;
    }

}
