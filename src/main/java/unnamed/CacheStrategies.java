package unnamed;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

// Disk cache strategies the screens pick for Glide loads.
public enum CacheStrategies {
    DEFAULT_STRATEGY(DiskCacheStrategy.AUTOMATIC);

    final DiskCacheStrategy strategy;

    CacheStrategies(DiskCacheStrategy strategy) {
        this.strategy = strategy;
    }
}
