/*
 * Narrows Glide's RequestBuilder return types by casting the results of load, apply and listener
 * back to GlideRequestBuilder, so chained calls keep this class's extra methods. The context is
 * kept as a field alongside the base builder.
 */
package unnamed;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

// RequestBuilder whose chain calls keep this type.
public class GlideRequestBuilder<T> extends RequestBuilder<T> {
    public final Context context;

    public GlideRequestBuilder(Glide glide, RequestManager requestManager, Class<T> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
        this.context = context;
    }

    public GlideRequestBuilder<T> loadModel(Object model) {
        return (GlideRequestBuilder<T>) load(model);
    }

    @Override
    public GlideRequestBuilder<T> apply(BaseRequestOptions<?> options) {
        return (GlideRequestBuilder<T>) super.apply(options);
    }

    public GlideRequestBuilder<T> listener(ImageLoadListener<T> listener) {
        // Adapts ImageLoadListener to Glide's RequestListener: only a ready resource is forwarded
        // and failures are ignored. Both callbacks return false, so Glide still delivers the
        // result or error to the target.
        return (GlideRequestBuilder<T>) listener(new RequestListener<T>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<T> target, boolean first) {
                return false;
            }

            @Override
            public boolean onResourceReady(T resource, Object model, Target<T> target, DataSource source, boolean first) {
                listener.onLoadComplete(resource);
                return false;
            }
        });
    }

    /**
     * Ignores this builder and starts the given request into target, returning that same target.
     */
    public <Y extends Target<T>> Y intoTarget(Y target, GlideRequestBuilder<T> request) {
        return request.into(target);
    }
}
