package unnamed;

import ch.qos.logback.core.status.WarnStatus;

import ch.qos.logback.core.status.Status;

import ch.qos.logback.core.OutputStreamAppender;
import ch.qos.logback.core.joran.spi.ConsoleTarget;

import java.util.Arrays;

/**
 * ConsoleAppender appends log events to System.out or System.err. The default target is
 * System.out.
 *
 * @param <E> event type
 */
@Deprecated
public class ConsoleAppender<E> extends OutputStreamAppender<E> {

    public ConsoleTarget target = ConsoleTarget.SystemOut;

    private void targetWarn(String val) {
        // The warning lists every valid target name, so a mistyped config value can be corrected
        // from the status output.
        Status status = new WarnStatus("[" + val + "] should be one of " + Arrays.toString(ConsoleTarget.values()), this);
        status.add(new WarnStatus("Using previously set target, System.out by default.", this));
        addStatus(status);
    }

    public String getTarget() {
        return target.getName();
    }

    public void setTarget(String value) {
        // trim() lets a value with surrounding spaces still match. A null value throws
        // NullPointerException.
        ConsoleTarget t = ConsoleTarget.findByName(value.trim());
        if (t == null) {
            // An unknown name leaves the current target in place. There is no fallback to a
            // default here.
            targetWarn(value);
        } else {
            target = t;
        }
    }

    @Override
    public void start() {
        // resets the output stream on each start
        setOutputStream(target.getStream());
        // The stream must be set before super.start() so the parent starts with it in place.
        super.start();
    }
}
