/*
 * Declares an open and close lifecycle plus a check for whether the channel is currently open.
 */
package unnamed;

public interface Channel {

    void open();
    void close();
    boolean isOpen();

}
