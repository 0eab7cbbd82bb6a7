/*
 * Single callback that receives an account, a token and an app key and returns a token string.
 */
package unnamed;

public interface TokenProvider {

    String getToken(String account, String token, String appKey);
}
