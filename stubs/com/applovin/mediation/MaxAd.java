// Stand-in for AppLovin MAX; no registry serves it.
package com.applovin.mediation;

public class MaxAd {
    private final String id;

    public MaxAd(String unitId) { id = unitId; }
    public String getAdUnitId() { return id; }
}
