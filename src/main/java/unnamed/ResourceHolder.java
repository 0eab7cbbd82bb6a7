/*
 * Cannot be instantiated, because of the private constructor, and holds no members.
 */
package unnamed;

public final class ResourceHolder {
    private ResourceHolder(){}
}
