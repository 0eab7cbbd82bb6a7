// Stand-in for CameraX's OutputTransform, as ImageOutputTransformer names it (CameraX is not
// served): a matrix from normalized space to an output and the output's size.
package unnamed;

import android.graphics.Matrix;
import android.util.Size;

public final class OutputTransform {
    private final Matrix matrix;
    private final Size viewPortSize;

    public OutputTransform(Matrix matrix, Size viewPortSize) {
        this.matrix = matrix;
        this.viewPortSize = viewPortSize;
    }

}
