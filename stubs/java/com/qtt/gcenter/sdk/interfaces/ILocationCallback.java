// Stand-in for the game-center SDK (not the real one); see README.md.
package com.qtt.gcenter.sdk.interfaces;

import com.qtt.gcenter.sdk.entities.GCGpsEntity;

public interface ILocationCallback {
    void failure(int code, String errMsg);
    void success(GCGpsEntity gpsEntity);
}
