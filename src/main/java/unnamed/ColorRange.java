/*
 * Mutable pair of int colors, start and end, set together in the constructor and changeable
 * afterward through separate setters; nothing checks or orders the two values.
 */
package unnamed;

public class ColorRange {
    private int startColor;
    private int endColor;

    public ColorRange(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    public int getEndColor() {
        return endColor;
    }

    public int getStartColor() {
        return startColor;
    }

    public void setEndColor(int endColor) {
        this.endColor = endColor;
    }

    public void setStartColor(int startColor) {
        this.startColor = startColor;
    }
}
