package unnamed;

import ch.qos.logback.core.pattern.PatternLayoutEncoderBase;

import ch.qos.logback.classic.spi.ILoggingEvent;

/**
 * Builds a layout from the configured pattern and starts it before the base class starts.
 */
public class EventPatternLayout extends PatternLayoutEncoderBase<ILoggingEvent> {

    @Override
    public void start() {
        ch.qos.logback.classic.PatternLayout layoutEncoder = new ch.qos.logback.classic.PatternLayout();
        layoutEncoder.setContext(context);
        layoutEncoder.setPattern(getPattern());
        layoutEncoder.setOutputPatternAsHeader(outputPatternAsHeader);
        layoutEncoder.start();
        this.layout = layoutEncoder;
        super.start();
    }

}
