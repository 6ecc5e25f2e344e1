/*
 * Supplies a Glide RequestManager whose as() builds GlideRequestBuilder, so asBitmap and
 * load(String), which go through as in Glide, can be cast to the narrower type. One static
 * RequestManagerRetriever, given this class's constructor as its factory, hands out managers tied
 * to a FragmentActivity's lifecycle.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;

// RequestManager of GlideRequestBuilders; with(activity) gives the one bound to that activity.
public class GlideRequestManager extends RequestManager {
    /**
     * The retriever's factory takes the same four parameters as this constructor, so the method
     * reference builds the managers it creates.
     */
    private static final RequestManagerRetriever retriever = new RequestManagerRetriever(GlideRequestManager::new);
    public final Glide glide;
    public final Context context;

    public GlideRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
        this.glide = glide;
        this.context = context;
    }

    public static GlideRequestManager with(Activity activity) {
        // Throws ClassCastException for an Activity that is not a FragmentActivity.
        return (GlideRequestManager) retriever.get((FragmentActivity) activity);
    }

    @Override
    public <R> GlideRequestBuilder<R> as(Class<R> resourceClass) {
        return new GlideRequestBuilder<>(glide, this, resourceClass, context);
    }

    @Override
    public GlideRequestBuilder<Bitmap> asBitmap() {
        return (GlideRequestBuilder<Bitmap>) super.asBitmap();
    }

    @Override
    public GlideRequestBuilder<Drawable> load(String string) {
        return (GlideRequestBuilder<Drawable>) super.load(string);
    }
}
