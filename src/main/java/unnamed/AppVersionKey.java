/*
 * A Glide signature key made from one version string. Two keys with the same string match in
 * memory, and they produce the same disk digest.
 */
package unnamed;

import java.security.MessageDigest;

// Glide signature key for one app version.
public class AppVersionKey extends CacheKey {
    private final String version;

    public AppVersionKey(String version) {
        this.version = version;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest digest) {
        // CHARSET is the charset constant from Glide's Key interface, so the digest bytes do not
        // depend on the device's default charset.
        digest.update(version.getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        // Equality uses only the version string, which matches hashCode.
        return o instanceof AppVersionKey && version.equals(((AppVersionKey) o).version);
    }

    @Override
    public int hashCode() {
        return version.hashCode();
    }
}
