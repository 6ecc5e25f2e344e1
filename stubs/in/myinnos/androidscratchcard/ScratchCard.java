// Stand-in for the androidscratchcard library view (no registry serves it): a cover erased by touch.
package in.myinnos.androidscratchcard;

import android.content.Context;
import android.graphics.*;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ScratchCard extends View {
    public interface OnScratchListener {
        void onScratch(ScratchCard scratchCard, float visiblePercent);
    }

    private final Paint eraser = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Drawable cover;
    private Bitmap bitmap;
    private Canvas canvas;
    private OnScratchListener listener;
    private float lastX, lastY;

    public ScratchCard(Context c, AttributeSet a) {
        super(c, a);
        eraser.setStyle(Paint.Style.STROKE);
        eraser.setStrokeCap(Paint.Cap.ROUND);
        eraser.setStrokeWidth(40);
        eraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public void setScratchWidth(float w) { eraser.setStrokeWidth(w); }
    public void setScratchDrawable(Drawable d) { cover = d; bitmap = null; invalidate(); }
    public void setOnScratchListener(OnScratchListener l) { listener = l; }

    // Paints the cover into the offscreen bitmap once the view has a size.
    private boolean prepare() {
        int w = getWidth(), h = getHeight();
        if (bitmap == null && w > 0 && h > 0) {
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bitmap);
            if (cover == null) canvas.drawColor(Color.GRAY);
            else { cover.setBounds(0, 0, w, h); cover.draw(canvas); }
        }
        return bitmap != null;
    }

    @Override
    protected void onDraw(Canvas c) {
        if (prepare()) c.drawBitmap(bitmap, 0, 0, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!prepare()) return false;
        float x = e.getX(), y = e.getY();
        if (e.getActionMasked() != MotionEvent.ACTION_DOWN) {
            canvas.drawLine(lastX, lastY, x, y, eraser);
            invalidate();
            if (listener != null) listener.onScratch(this, scratched());
        }
        lastX = x;
        lastY = y;
        return true;
    }

    // Share of clear pixels on a 20x20 grid.
    private float scratched() {
        int clear = 0;
        for (int i = 1; i < 40; i += 2)
            for (int j = 1; j < 40; j += 2)
                if (bitmap.getPixel(i * bitmap.getWidth() / 40, j * bitmap.getHeight() / 40) >>> 24 == 0) clear++;
        return clear / 400f;
    }
}
