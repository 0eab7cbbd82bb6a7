/*
 * A single-method contract that maps three input strings to one result string.
 */
package unnamed;

public interface LoginExtResolver {
    String getLoginExt(String str, String str2, String str3);
}
