/*
 * Mutable holder for a single int code, which reads zero until setCode is called.
 */
package unnamed;

public class CodeHolder {

    private int code;

    public int getCode() {

        return code;
    }

    public void setCode(int code) {

        this.code = code;
    }

}
