/*
 * Transforms a raw value stored under a key of a target object.
 */
package unnamed;

public interface ObjectProcessor extends ProcessorBase {
    Object process(Object target, String key, Object rawValue);
}
