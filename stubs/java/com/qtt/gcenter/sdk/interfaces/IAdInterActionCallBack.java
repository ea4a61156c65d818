// Stand-in for the game-center SDK (not the real one); see README.md.
package com.qtt.gcenter.sdk.interfaces;

public interface IAdInterActionCallBack {
    void onAdLoadStart();
    void onAdLoadSuccess();
    void onAdLoadFailure(String msg);
    void onADExposed();
    void onAdFailed(String msg);
    void onAdClick();
}
