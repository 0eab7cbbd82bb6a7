// Stand-in for unnamed.EventCallback of the customer-service (Qiyu) SDK, which no registry serves: how an integrator's event handler
// answers an SDK event (intercepted, handled, not handled, failed).
package unnamed;

public interface EventCallback<T> {
    void onInterceptEvent();

    void onProcessEventSuccess(T param);

    void onNotPorcessEvent();

    void onPorcessEventError();
}
