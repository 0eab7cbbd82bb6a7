/*
 * Callback with one no-argument method, invoked on a click.
 */
package unnamed;

public interface ClickListener {
    void onClick();
}
