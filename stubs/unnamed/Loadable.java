// Stand-in for the SDK's loadable payload base (not served) that Utf8Payload extends: load() fills
// data and its length and sets the state.
package unnamed;

public abstract class Loadable {
    public int state;
    public byte[] data;
    public int dataLength;

    public abstract void load() throws Exception;
}
