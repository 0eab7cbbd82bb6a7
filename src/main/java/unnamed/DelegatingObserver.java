/*
 * Forwards each of the callbacks a, h and i to whatever ObserverCallback ActivityNavigator
 * currently returns, and does nothing when none is set.
 */
package unnamed;

public class DelegatingObserver extends com.qiyukf.nimlib.net.b.c.a implements ObserverCallback {

  @Override
  public void a(Object obj) {
    // The callback is looked up on every event, so a callback set or replaced in ActivityNavigator
    // takes effect at the next call.
    ObserverCallback callback = ActivityNavigator.getObserverCallback();
    if (callback != null) {
      // A Throwable raised by the forwarded call is passed to the same callback's a method instead
      // of propagating to the caller; h and i below handle errors the same way.
      try {
        callback.a(obj);
      } catch (Throwable throwable) {
        callback.a(throwable);
      }
    }
  }

  @Override
  public void h() {
    ObserverCallback callback = ActivityNavigator.getObserverCallback();
    if (callback != null) {
      try {
        callback.h();
      } catch (Throwable throwable) {
        callback.a(throwable);
      }
    }
  }

  @Override
  public final void i() {
    ObserverCallback callback = ActivityNavigator.getObserverCallback();
    if (callback != null) {
      try {
        callback.i();
      } catch (Throwable throwable) {
        callback.a(throwable);
      }
    }
  }
}
