// Stand-in for the LuckyWheel library view (no registry serves it): pie slices spun to a target.
package rubikstudio.library;

import android.animation.*;
import android.content.Context;
import android.graphics.*;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import java.util.List;
import rubikstudio.library.model.LuckyItem;

public class LuckyWheelView extends View {
    public interface LuckyRoundItemSelectedListener {
        void LuckyRoundItemSelected(int index);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<LuckyItem> items;
    private LuckyRoundItemSelectedListener listener;
    private float angle;

    public LuckyWheelView(Context c, AttributeSet a) {
        super(c, a);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<LuckyItem> data) { items = data; invalidate(); }
    public void setLuckyRoundItemSelectedListener(LuckyRoundItemSelectedListener l) { listener = l; }

    // Four to five clockwise turns in 3 s, ending with slice index under the top pointer.
    public void startLuckyWheelWithTargetIndex(int index) {
        ValueAnimator anim = ValueAnimator.ofFloat(angle % 360, 1800 - (index + .5f) * 360 / items.size());
        anim.setDuration(3000);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.addUpdateListener(a -> { angle = (float) a.getAnimatedValue(); invalidate(); });
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator a) {
                if (listener != null) listener.LuckyRoundItemSelected(index);
            }
        });
        anim.start();
    }

    @Override
    protected void onDraw(Canvas c) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy) * .9f, s = r / 5;
        if (items == null || items.isEmpty()) return;
        float sweep = 360f / items.size();
        RectF oval = new RectF(cx - r, cy - r, cx + r, cy + r);
        paint.setTextSize(r / 9);
        c.save();
        c.rotate(angle, cx, cy);
        for (int i = 0; i < items.size(); i++) {
            LuckyItem it = items.get(i);
            paint.setColor(it.color);
            c.drawArc(oval, -90 + i * sweep, sweep, true, paint);
            c.save();
            c.rotate((i + .5f) * sweep, cx, cy);
            if (it.icon != null) c.drawBitmap(it.icon, null, new RectF(cx - s, cy - 3 * s - s, cx + s, cy - 3 * s + s), null);
            paint.setColor(Color.WHITE);
            if (it.topText != null) c.drawText(it.topText, cx, cy - 4 * s, paint);
            c.restore();
        }
        c.restore();
        paint.setColor(Color.RED);
        c.drawCircle(cx, cy - r, s / 3, paint);
    }
}
