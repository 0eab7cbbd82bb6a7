/*
 * Generic callback that writes a textual form of a value into a caller-supplied StringBuilder.
 */
package unnamed;

/**
 * 将数据类呈现为字符串
 */
public interface Renderer<E> {
    void render(StringBuilder dest, E data);
}
