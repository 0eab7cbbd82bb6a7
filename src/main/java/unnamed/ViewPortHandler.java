package unnamed;

/**
 * The area of a chart that its content is drawn in; the charts here draw nothing, so it holds no bounds.
 */
public class ViewPortHandler {
}
