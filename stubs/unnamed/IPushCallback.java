// Stand-in for the ASUS push SDK's reply callback interface (not served), as EmptyPushStub takes it.
package unnamed;

public interface IPushCallback {
}
