/*
 * Holds a title, label and count fixed at construction, plus a timestamp set afterwards; the title
 * has no getter.
 */
package unnamed;

public final class RecordState {

    private String title;
    private String label;
    private int count;
    /**
     * Stays zero until setTimestamp is called, since the constructor leaves it unset.
     */
    private long timestamp;

    public RecordState(String title, String label, int count) {
        this.title = title;
        this.label = label;
        this.count = count;
    }

    public final int getCount() {
        return count;
    }

    public final String getLabel() {
        return label;
    }

    public final void setTimestamp(long value) {
        timestamp = value;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }
}
