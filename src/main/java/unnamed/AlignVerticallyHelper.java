/*
 * Constrains each widget referenced by the helper on both horizontal sides when the constraint
 * State applies it. For every reference, the start side uses mStartToStart if set, else
 * mStartToEnd, else the parent. The end side uses mEndToStart, else mEndToEnd, else the parent. A
 * bias other than 0.5 is then written as the horizontal bias.
 */
package unnamed;

import androidx.constraintlayout.core.state.ConstraintReference;
import androidx.constraintlayout.core.state.HelperReference;
import androidx.constraintlayout.core.state.State;

public class AlignVerticallyHelper extends HelperReference {

    private float bias = 0.5F;

    public AlignVerticallyHelper(State state) {
        super(state, State.Helper.ALIGN_VERTICALLY);
    }

    @Override
    public void apply() {
        // constrain each referenced widget between the helper's start and end targets, falling back to the parent
        for (Object id: mReferences) {
            ConstraintReference reference = mState.constraints(id);
            // Clearing first makes the start and end set below replace the widget's earlier
            // horizontal constraints instead of adding to them.
            reference.clearHorizontal();

            if (mStartToStart != null) {
                reference.startToStart(mStartToStart);
            } else if(mStartToEnd != null) {
                reference.startToEnd(mStartToEnd);
            } else {
                reference.startToStart(State.PARENT);
            }

            if (mEndToStart != null) {
                reference.endToStart(mEndToStart);
            } else if(mEndToEnd != null) {
                reference.endToEnd(mEndToEnd);
            } else {
                reference.endToEnd(State.PARENT);
            }
            if (bias != 0.5f) {
                reference.horizontalBias(bias);
            }
        }
    }
}
