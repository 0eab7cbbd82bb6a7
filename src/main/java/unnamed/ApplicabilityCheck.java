/*
 * Contract for deciding whether something applies, given an untyped parameters object.
 */
package unnamed;

public interface ApplicabilityCheck {
    boolean isApplicable(Object params);
}
