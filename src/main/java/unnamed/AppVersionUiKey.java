/*
 * Combines a version key with a night-mode value, so cached images differ per app version and per
 * UI mode. The disk digest is the version bytes followed by one byte of nightMode.
 */
package unnamed;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

// Glide signature key of the app version plus the UI night mode.
public class AppVersionUiKey implements Key {
    private final int nightMode;
    private final CacheKey versionKey;

    public AppVersionUiKey(int nightMode, CacheKey versionKey) {
        this.nightMode = nightMode;
        this.versionKey = versionKey;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest digest) {
        versionKey.updateDiskCacheKey(digest);
        // Written after the version bytes, and cast to a byte, so only the low 8 bits of nightMode
        // enter the disk digest.
        digest.update((byte) nightMode);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AppVersionUiKey && nightMode == ((AppVersionUiKey) o).nightMode
                && versionKey.equals(((AppVersionUiKey) o).versionKey);
    }

    @Override
    public int hashCode() {
        // For example, a version hash of 7 and nightMode 2 give 31 * 7 + 2 = 219.
        return 31 * versionKey.hashCode() + nightMode;
    }
}
