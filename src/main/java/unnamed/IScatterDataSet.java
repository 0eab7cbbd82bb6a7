/*
 * Supplies the size, hole radius and hole color that a shape renderer reads for each point.
 */
package unnamed;

/**
 * The shape settings of a scatter chart data set.
 */
public interface IScatterDataSet {
    float getScatterShapeSize();

    float getScatterShapeHoleRadius();

    int getScatterShapeHoleColor();
}
