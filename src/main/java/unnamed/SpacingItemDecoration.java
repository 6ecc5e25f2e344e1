package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

// Horizontal gaps of the slider: edgeSpacing before the first and after the last page, itemSpacing between pages.
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    final int itemSpacing, edgeSpacing;

    public SpacingItemDecoration(int itemSpacing, int edgeSpacing) {
        this.itemSpacing = itemSpacing;
        this.edgeSpacing = edgeSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.left = position == 0 ? edgeSpacing : itemSpacing / 2;
        outRect.right = position == state.getItemCount() - 1 ? edgeSpacing : itemSpacing / 2;
    }
}
