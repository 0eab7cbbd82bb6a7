/*
 * Adds fixed bottom and right gaps to grid cells in a RecyclerView. It uses the span count to work
 * out each cell's row, and it assumes the layout manager is a GridLayoutManager.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int bottomSpacing;
    private int rightSpacing;

    public GridSpacingItemDecoration(int bottomSpacing, int rightSpacing) {
        this.bottomSpacing = bottomSpacing;
        this.rightSpacing = rightSpacing;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        int spanCount = ((GridLayoutManager) recyclerView.getLayoutManager()).getSpanCount();
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        int column = childAdapterPosition % spanCount;
        // Rows are counted with integer division. For 10 items over 3 spans this gives 3, so
        // positions 0 to 8 (rows 0 to 2) get bottom spacing and position 9 in row 3 does not.
        int itemCount = (int) Math.ceil(recyclerView.getLayoutManager().getItemCount() / spanCount);
        if (((int) Math.ceil((double) (childAdapterPosition / spanCount))) < itemCount) {
            rect.bottom = this.bottomSpacing;
        }
        // Only a negative position, such as -1 for a view with no adapter position, gives a
        // negative column and skips the right gap.
        if (column >= 0) {
            rect.right = this.rightSpacing;
        }
    }
}
