/*
 * Turns a file name into a new name through one rename call.
 */
package unnamed;

public interface StringRenamer {
    String rename(String fileName);
}
