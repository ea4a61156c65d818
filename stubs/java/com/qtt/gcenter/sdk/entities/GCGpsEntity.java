// Stand-in for the game-center SDK (not the real one); see README.md.
package com.qtt.gcenter.sdk.entities;

import com.qtt.gcenter.sdk.GCenterSDK;

public class GCGpsEntity {
    public double latitude;
    public double longitude;

    @Override
    public String toString() {
        return GCenterSDK.describe(this);
    }
}
