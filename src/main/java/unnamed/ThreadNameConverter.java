package unnamed;

public class ThreadNameConverter extends LoggingClassicConverter {

  /**
   * Outputs only the event's thread name, with no extra formatting.
   */
  @Override
  public String convert(final LoggingEvent event) {
    return event.getThreadName();
  }

}
