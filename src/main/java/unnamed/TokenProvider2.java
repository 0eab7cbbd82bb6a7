/*
 * Single-method contract that returns a token string for a given app name.
 */
package unnamed;

public interface TokenProvider2 {

    String getToken(String appName);
}
