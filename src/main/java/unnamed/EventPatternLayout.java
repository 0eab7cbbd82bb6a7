package unnamed;

/**
 * Builds a layout from the configured pattern and starts it before the base class starts.
 */
public class EventPatternLayout extends PatternLayoutBase<LoggingEvent> {

    @Override
    public void start() {
        LayoutEncoder layoutEncoder = new LayoutEncoder();
        layoutEncoder.setContext(context);
        layoutEncoder.setPattern(getPattern());
        layoutEncoder.setOutputPatternAsHeader(outputPatternAsHeader);
        layoutEncoder.start();
        this.layout = layoutEncoder;
        super.start();
    }

}
