/*
 * Handles a param element during logback configuration by setting one property on the object at
 * the top of the interpretation stack. begin needs both a name and a value attribute; if either is
 * absent, it records an error and sets inError. Otherwise both go through variable substitution
 * before PropertySetter applies them. end and finish do nothing.
 */
package unnamed;

import ch.qos.logback.core.joran.spi.InterpretationContext;

import ch.qos.logback.core.joran.action.Action;
import ch.qos.logback.core.joran.util.PropertySetter;

import org.xml.sax.Attributes;

public class ParamAction extends Action {
   public static String NO_NAME_ERROR = "No name attribute in <param> element";
   public static String NO_VALUE_ERROR = "No value attribute in <param> element";
   public boolean inError = false;

   @Override
   public void begin(InterpretationContext interpreterContext, String elementName, Attributes attributes) {
      String name = attributes.getValue("name");
      String value = attributes.getValue("value");
      if (name == null) {
         this.inError = true;
         this.addError(NO_NAME_ERROR);
      } else if (value == null) {
         this.inError = true;
         this.addError(NO_VALUE_ERROR);
      } else {
         // Trimming happens before substitution, so whitespace that comes from a substituted
         // variable is kept.
         value = value.trim();
         // Set the property on the object currently on top of the stack
         Object target = interpreterContext.peekObject();
         PropertySetter propertySetter = new PropertySetter(target);
         propertySetter.setContext(this.context);
         value = interpreterContext.subst(value);
         propertySetter.setProperty(interpreterContext.subst(name), value);
      }
   }

   public void finish(InterpretationContext interpreterContext) {
   }

   @Override
   public void end(InterpretationContext interpreterContext, String elementName) {
   }
}
