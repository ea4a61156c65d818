// Stand-in for the game-center SDK (not the real one); see README.md.
package com.qtt.gcenter.sdk.ads.options;

public class SmallAmountWithDrawOption {
    public String index;
    public int extraReward;
    public String extraRewardAmount;
    public String extraRewardUnit;
    public com.qtt.gcenter.sdk.interfaces.IExtraRewardCallBack extraRewardCallBack;
}
