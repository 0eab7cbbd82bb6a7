/*
 * A constraint helper that aligns each referenced widget vertically. apply replaces each widget's
 * vertical constraints with the helper's top and bottom anchors, falling back to the parent where
 * no anchor is set.
 */
package unnamed;

import androidx.constraintlayout.core.state.ConstraintReference;
import androidx.constraintlayout.core.state.HelperReference;
import androidx.constraintlayout.core.state.State;

public class VerticalAlignHelper extends HelperReference {
    private float bias = 0.5f;

    public VerticalAlignHelper(androidx.constraintlayout.core.state.State state) {
        super(state, State.Helper.ALIGN_VERTICALLY);
    }

    @Override
    public void apply() {
        for (Object id : mReferences) {
            ConstraintReference reference = mState.constraints(id);
            // Clearing first keeps earlier vertical links from competing with the ones added
            // below.
            reference.clearVertical();
            // topToTop wins over topToBottom when both are set, and bottomToTop likewise wins over
            // bottomToBottom.
            if (mTopToTop != null) {
                reference.topToTop(mTopToTop);
            } else if (mTopToBottom != null) {
                reference.topToBottom(mTopToBottom);
            } else {
                reference.topToTop(State.PARENT);
            }
            if (mBottomToTop != null) {
                reference.bottomToTop(mBottomToTop);
            } else if (mBottomToBottom != null) {
                reference.bottomToBottom(mBottomToBottom);
            } else {
                reference.bottomToBottom(State.PARENT);
            }
            // Only a bias other than 0.5 is written; at 0.5 the reference keeps its own bias.
            if (bias != 0.5f) {
                reference.verticalBias(bias);
            }
        }
    }
}
