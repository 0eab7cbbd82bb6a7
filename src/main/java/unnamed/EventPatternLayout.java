package unnamed;

import ch.qos.logback.core.pattern.PatternLayoutBase;

import ch.qos.logback.classic.spi.ILoggingEvent;

/**
 * Builds a layout from the configured pattern and starts it before the base class starts.
 */
public class EventPatternLayout extends PatternLayoutBase<ILoggingEvent> {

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
