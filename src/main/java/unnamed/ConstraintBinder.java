/*
 * Declares two operations: an apply step and access to the ConstraintWidget the implementation is
 * tied to.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

public interface ConstraintBinder {

    void apply();

    ConstraintWidget getConstraintWidget();
}
