// Stand-in for the LuckyWheel library item; no registry serves it.
package rubikstudio.library.model;

import android.graphics.Bitmap;

public class LuckyItem {
    public String topText;
    public Bitmap icon;
    public int color;
}
