/*
 * Holds two strings set once by the constructor and read through final getters; either may be
 * null.
 */
package unnamed;

public class StringPair2 {

    public StringPair2(String first, String second) {
        this.first = first;
        this.second = second;
    }

    private String first;
    private String second;

    public final String getFirst() {
        return first;
    }

    public final String getSecond() {
        return second;
    }
}
