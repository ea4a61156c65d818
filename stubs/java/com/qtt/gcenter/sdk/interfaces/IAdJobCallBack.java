// Stand-in for the game-center SDK (not the real one); see README.md.
package com.qtt.gcenter.sdk.interfaces;

import android.os.Bundle;

public interface IAdJobCallBack {
    void onAdLoadStart();
    void onAdLoadSuccess();
    void onAdLoadFailure(String errMsg);
    void onAdError(String errorMsg);
    void onAdShow(Bundle bundle);
    void onAdClose(Bundle bundle);
    void onAdClick(Bundle bundle);
}
