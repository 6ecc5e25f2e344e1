/*
 * Adds to Glide's RequestOptions a static starter taking the disk cache strategy from a
 * CacheStrategies value, and a transform that applies a transformation as required or optional by
 * flag.
 */
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;

// RequestOptions whose builders keep this type for the screens' Glide calls.
public class GlideRequestOptions extends RequestOptions {

    public static GlideRequestOptions diskCacheStrategyOf(CacheStrategies strategy) {
        return (GlideRequestOptions) new GlideRequestOptions().diskCacheStrategy(strategy.strategy);
    }

    public GlideRequestOptions transform(Transformation<Bitmap> transformation, boolean required) {
        // true uses transform, which fails the load when the resource cannot be transformed; false
        // uses optionalTransform, which skips types it cannot apply to.
        return (GlideRequestOptions) (required ? transform(transformation) : optionalTransform(transformation));
    }
}
