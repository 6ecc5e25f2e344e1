/*
 * Once a scroll comes to rest, reads the first fully visible item from the pager's
 * LinearLayoutManager and stores it as the pager's currentPosition.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.team.cricketlinear.util.recyclerviewpager.RecyclerViewPager;

// Keeps the slider's current page when a scroll (swipe or auto-scroll) settles.
public class SliderScrollListener extends RecyclerView.OnScrollListener {
    final RecyclerViewPager pager;

    public SliderScrollListener(RecyclerViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            int position = ((LinearLayoutManager) pager.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
            // findFirstCompletelyVisibleItemPosition returns -1 when no item is fully shown, and
            // in that case the previous position is kept.
            if (position >= 0) {
                pager.currentPosition = position;
            }
        }
    }
}
