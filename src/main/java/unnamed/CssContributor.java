/*
 * Single callback that appends CSS text to a caller-supplied StringBuilder.
 */
package unnamed;

public interface CssContributor {
    void addCss(StringBuilder stringBuilder);
}
