/*
 * Forwards each message's data to TeamEventDispatcher.dispatch; a non-DataMessage throws
 * ClassCastException.
 */
package unnamed;

public final class EventErrorLogger extends CommandSender {

  public EventErrorLogger() {
  }

  @Override
  public final void handle(Message2 m) {
    TeamEventDispatcher.dispatch(((DataMessage) m).getData());
  }
}
