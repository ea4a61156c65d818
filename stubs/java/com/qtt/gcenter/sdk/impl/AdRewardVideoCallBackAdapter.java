// Stand-in for the game-center SDK (not the real one); see README.md.
package com.qtt.gcenter.sdk.impl;

/**
 * 激励视频回调的空实现，按需覆写
 */
public class AdRewardVideoCallBackAdapter {
    public void onAdLoadStart() {
    }

    public void onAdLoadSuccess() {
    }

    public void onAdLoadSuccess(double rate) {
    }

    public void onAdLoadFailure(String errMsg) {
    }

    public void onAdShow() {
    }

    public void onAdComplete() {
    }

    public void onAdError(String errMsg) {
    }

    public void onAdClose(boolean rewarded) {
    }

    public void onReward() {
    }
}
