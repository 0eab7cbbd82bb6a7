package unnamed;

import static com.google.common.base.Preconditions.checkNotNull;

import com.google.common.eventbus.EventBus;

import java.lang.reflect.Method;

/**
 * Holds an event together with the bus, the subscriber and the subscriber method it belongs to.
 */
public class SubscriberExceptionContext {

  private final EventBus eventBus;
  private final Object event;
  private final Object subscriber;
  private final Method subscriberMethod;

  /**
   * Every argument is required. checkNotNull throws NullPointerException on null, so no getter
   * ever returns null.
   */
  public SubscriberExceptionContext(EventBus eventBus, Object event,
                                    Object subscriber, Method subscriberMethod) {
    this.eventBus = checkNotNull(eventBus);
    this.event = checkNotNull(event);
    this.subscriber = checkNotNull(subscriber);
    this.subscriberMethod = checkNotNull(subscriberMethod);
  }

  /** @return the {@code EventBus}. */
  public EventBus getEventBus() {
    return eventBus;
  }

  /** @return the event object. */
  public Object getEvent() {
    return event;
  }

  /** @return the subscriber object. */
  public Object getSubscriber() {
    return subscriber;
  }

  /** @return the subscriber method. */
  public Method getSubscriberMethod() {
    return subscriberMethod;
  }
}
