/*
 * Applies a configuration element's body text as the logger context name after variable
 * substitution; begin and end do nothing.
 */
package unnamed;

import ch.qos.logback.core.joran.spi.InterpretationContext;

import ch.qos.logback.core.joran.action.Action;

import org.xml.sax.Attributes;

public class LoggerContextNameAction extends Action {

    @Override
    public void begin(InterpretationContext ec, String name, Attributes attributes) {

    }

    @Override
    public void body(InterpretationContext ec, String body) {
        String finalBody = ec.subst(body);
        addInfo("Setting logger context name as [" + finalBody + "]");
        try {
            // An IllegalStateException from setName is reported as an error together with the
            // current name, not thrown.
            context.setName(finalBody);
        } catch (IllegalStateException e) {
            addError(
                    "Failed to rename context [" + context.getName() + "] as [" + finalBody + "]",
                    e);
        }

    }

    @Override
    public void end(InterpretationContext ic, String name) {

    }
}
