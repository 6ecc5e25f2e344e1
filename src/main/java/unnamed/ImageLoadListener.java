package unnamed;

// Told when a Glide load delivers its resource or is cleared.
public interface ImageLoadListener<T> {
    void onLoadComplete(T resource);

    void onLoadCleared();
}
