/*
 * A Glide BitmapTransformation that rounds corners with TransformationUtils.roundedCorners,
 * keeping the source bitmap's size and ignoring outWidth and outHeight.
 */
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

// Rounds bitmap corners by a px radius (Glide's RoundedCorners is final).
public class RoundedCornersTransform extends BitmapTransformation {
    private final int radius;

    public RoundedCornersTransform(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest digest) {
        // The key joins the class name and the radius, so radius 8 and radius 16 cache separately,
        // while equal radii share disk entries.
        digest.update(("RoundedCornersTransform" + radius).getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        // equals and hashCode agree with the cache key: Glide compares transformations when
        // matching memory cache keys, so two instances with the same radius count as one.
        return o instanceof RoundedCornersTransform && radius == ((RoundedCornersTransform) o).radius;
    }

    @Override
    public int hashCode() {
        return radius;
    }
}
