/*
 * Renderer that appends nothing to the buffer, whatever object it gets.
 */
package unnamed;

public class NoopRenderer implements Renderer<Object> {
    @Override
    public void render(StringBuilder buf, Object o) {
        // do nothing
    }
}
