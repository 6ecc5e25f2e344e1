/*
 * Handles a tap on the spin button. It disables the button so one tap gives one spin, stops the
 * idle animator and stores the spin id with the current stamp in the SPINID preferences. It then
 * registers a listener for when the wheel stops and starts the wheel on a random slice. When the
 * wheel stops, that listener toasts the won block's title and opens the block.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.team.cricketlinear.activity.MainActivity;
import com.team.cricketlinear.model.CategoryModel;

import java.util.List;
import java.util.Random;

import rubikstudio.library.LuckyWheelView;

// Spins to a random block, stores today's spin, then shows and opens the won block.
public class SpinButtonClickListener implements View.OnClickListener {
    public ObjectAnimator animator;
    public MainActivity activity;
    public LuckyWheelView luckyWheel;

    public SpinButtonClickListener(ObjectAnimator animator, MainActivity activity, LuckyWheelView luckyWheel) {
        this.animator = animator;
        this.activity = activity;
        this.luckyWheel = luckyWheel;
    }

    @Override
    public void onClick(View view) {
        view.setEnabled(false);
        animator.cancel();
        // The wheel reports a slice index that is used directly in this block list, so the wheel's
        // items must be in the same order as this list.
        CategoryModel spin = activity.resModel.getSpinData();
        List<CategoryModel> blocks = spin.getBlock();
        // The spin is stored before the wheel turns, so today counts as used even if the wheel
        // never stops.
        activity.getSharedPreferences("SPINID", Context.MODE_PRIVATE).edit()
                .putString(spin.getId(), AdConfigHelper.getCurrentStamp()).apply();
        luckyWheel.setLuckyRoundItemSelectedListener(index -> {
            Toast.makeText(activity, "You won " + blocks.get(index).getTitle(), Toast.LENGTH_SHORT).show();
            AdConfigHelper.openNotificationData(activity, blocks.get(index));
        });
        // With three blocks, nextInt gives 0, 1 or 2; an empty block list makes nextInt throw.
        luckyWheel.startLuckyWheelWithTargetIndex(new Random().nextInt(blocks.size()));
    }
}
