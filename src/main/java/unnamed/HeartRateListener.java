/*
 * Callback interface whose single method receives incoming data as a String.
 */
package unnamed;

public interface HeartRateListener {

    void onHRDataAvailable(String data);
}
