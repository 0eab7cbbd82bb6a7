/*
 * Mutable bag of numeric and array parameters, built by chaining setters that each return this and
 * read back through plain getters. Fields keep Java defaults, 0 or null, until set. No setter
 * checks ranges, signs or array lengths, so keeping count and the arrays consistent is left to
 * callers.
 */
package unnamed;

public class GraphParams {

    private int type;

    /**
     * Origin, size, scale and offset are independent doubles with separate x and y setters;
     * nothing here combines them.
     */
    private double originX;

    private double originY;

    private double width;

    private double height;

    private double scaleX;

    private double scaleY;

    private double offsetX;

    private double offsetY;

    /**
     * Rotation, alpha and radius accept any double, including negatives and NaN.
     */
    private double rotation;

    private double alpha;

    private double radius;

    /**
     * Held as an int but returned by getCount as a double, so setCount(7) reads back as 7.0.
     */
    private int count;

    /**
     * Each array field is stored and returned by reference, with no copy in either direction, so
     * later writes to the caller's array show through the getter.
     */
    private double[] xValues;

    private double[] yValues;

    private double[] zValues;

    private double[] weights;

    private double[] colors;

    private double[] thresholds;

    private double[] angles;

    private double[] sizes;

    public double getAlpha() {
        return this.alpha;
    }

    public GraphParams setAlpha(double alpha) {
        this.alpha = alpha;
        return this;
    }

    /**
     * Overwrites any earlier array; passing null clears it.
     */
    public GraphParams setAngles(double[] values) {
        this.angles = values;
        return this;
    }

    public double getRotation() {
        return this.rotation;
    }

    public GraphParams setRotation(double rotation) {
        this.rotation = rotation;
        return this;
    }

    public double getRadius() {
        return this.radius;
    }

    public GraphParams setRadius(double radius) {
        this.radius = radius;
        return this;
    }

    public GraphParams setColors(double[] values) {
        this.colors = values;
        return this;
    }

    // The following setters accept a value without storing it.
    public GraphParams setUnusedValue(double value) {
        return this;
    }

    public GraphParams setUnusedMode(int value) {
        return this;
    }

    public GraphParams setUnusedStyle(int value) {
        return this;
    }

    public GraphParams setUnusedColor(int value) {
        return this;
    }

    public GraphParams setUnusedIndex(int value) {
        return this;
    }

    public GraphParams setUnusedLevel(int value) {
        return this;
    }

    public GraphParams setUnusedOrder(int value) {
        return this;
    }

    public GraphParams setUnusedGroup(int value) {
        return this;
    }

    public GraphParams setUnusedFlags(int value) {
        return this;
    }

    /**
     * Thresholds, like the other arrays, are neither sorted nor validated.
     */
    public GraphParams setThresholds(double[] values) {
        this.thresholds = values;
        return this;
    }

    public GraphParams setWeights(double[] weights) {
        this.weights = weights;
        return this;
    }

    public GraphParams setZValues(double[] values) {
        this.zValues = values;
        return this;
    }

    public GraphParams setYValues(double[] values) {
        this.yValues = values;
        return this;
    }

    public GraphParams setXValues(double[] values) {
        this.xValues = values;
        return this;
    }

    /**
     * No link to array lengths is enforced; setCount(3) is accepted alongside a 5-element xValues
     * array.
     */
    public GraphParams setCount(int count) {
        this.count = count;
        return this;
    }

    public GraphParams setSizes(double[] values) {
        this.sizes = values;
        return this;
    }

    public double[] getAngles() {
        return this.angles;
    }

    public double[] getSizes() {
        return this.sizes;
    }

    public double[] getWeights() {
        return this.weights;
    }

    public double[] getYValues() {
        return this.yValues;
    }

    public double[] getZValues() {
        return this.zValues;
    }

    public double[] getThresholds() {
        return this.thresholds;
    }

    public double[] getColors() {
        return this.colors;
    }

    public double[] getXValues() {
        return this.xValues;
    }

    public GraphParams setOriginX(double originX) {
        this.originX = originX;
        return this;
    }

    public GraphParams setOriginY(double originY) {
        this.originY = originY;
        return this;
    }

    public GraphParams setOffsetX(double offsetX) {
        this.offsetX = offsetX;
        return this;
    }

    public GraphParams setOffsetY(double offsetY) {
        this.offsetY = offsetY;
        return this;
    }

    public GraphParams setScaleX(double scaleX) {
        this.scaleX = scaleX;
        return this;
    }

    public GraphParams setScaleY(double scaleY) {
        this.scaleY = scaleY;
        return this;
    }

    public GraphParams setWidth(double width) {
        this.width = width;
        return this;
    }

    public GraphParams setType(int type) {
        this.type = type;
        return this;
    }

    public GraphParams setHeight(double height) {
        this.height = height;
        return this;
    }

    public int getType() {
        return this.type;
    }

    public double getHeight() {
        return this.height;
    }

    public double getWidth() {
        return this.width;
    }

    public double getOriginX() {
        return this.originX;
    }

    public double getOffsetX() {
        return this.offsetX;
    }

    public double getScaleX() {
        return this.scaleX;
    }

    public double getOffsetY() {
        return this.offsetY;
    }

    public double getOriginY() {
        return this.originY;
    }

    public double getScaleY() {
        return this.scaleY;
    }

    /**
     * Widens the int field, and every int fits exactly in a double.
     */
    public double getCount() {
        return this.count;
    }
}
