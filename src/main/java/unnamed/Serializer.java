/*
 * supports tells whether serialize can handle objects of the given type.
 */
package unnamed;

/**
 * Turns an object of a supported type into a plain value for JSON.
 */
public interface Serializer {
    Object serialize(Object object);

    boolean supports(Class<?> type);
}
