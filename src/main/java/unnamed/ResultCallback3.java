/*
 * Callback interface that receives one String result through onResult.
 */
package unnamed;

public interface ResultCallback3
{
    void onResult(String str);
}
