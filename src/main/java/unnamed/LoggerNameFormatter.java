package unnamed;

public class LoggerNameFormatter extends NameFormatterBase {

    @Override
    public String format(LogEntry ev) {
        return ev.getLoggerName();
    }

}
