package unnamed;

public class LoggerContextNameConverter extends LoggingClassicConverter {

  @Override
  public String convert(LoggingEvent le) {
    // Prints the name of the logger context the event was logged in.
    return le.getLoggerContextVO().getName();
  }
}
