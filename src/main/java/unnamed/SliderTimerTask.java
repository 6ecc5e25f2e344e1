package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.team.cricketlinear.util.recyclerviewpager.RecyclerViewPager;

import java.util.TimerTask;

// Auto-scroll tick of the home slider: moves the pager to its next page on the main thread.
public class SliderTimerTask extends TimerTask {
    final RecyclerViewPager pager;

    public SliderTimerTask(RecyclerViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void run() {
        new Handler(Looper.getMainLooper()).post(pager::nextPage);
    }
}
