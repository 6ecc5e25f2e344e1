package unnamed;

import java.util.concurrent.ConcurrentHashMap;

// Version signature keys by package name, computed once.
public class AppSignatureCache {
    public static final ConcurrentHashMap<String, CacheKey> signatures = new ConcurrentHashMap<>();
}
