// Stand-in for the customer-service (Qiyu) SDK's network event callback (not served), as
// DelegatingObserver implements it and hands the events on.
package unnamed;

public interface ObserverCallback {
    void a(Object message);

    void a(Throwable cause);

    void h();

    void i();
}
