package unnamed;

import com.bumptech.glide.load.Key;

// Base of the Glide signature keys kept in AppSignatureCache.
public abstract class CacheKey implements Key {
}
