/*
 * Mutable pair of a flag that starts off and a message that starts as an empty string rather than
 * null.
 */
package unnamed;

public class StatusInfo {

    public boolean enabled = false;
    public String message = "";
}
