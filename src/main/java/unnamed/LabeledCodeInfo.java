/*
 * Mutable holder of an int code, a label and a data string, with getters and setters; both strings
 * start null.
 */
package unnamed;

public final class LabeledCodeInfo {

    /**
     * -1 stands until setCode is called.
     */
    private int code = -1;

    private String label;

    private String data;

    public final int getCode() {
        return code;
    }

    public final String getLabel() {
        return label;
    }

    public final String getData() {
        return data;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setData(String data) {
        this.data = data;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

}
