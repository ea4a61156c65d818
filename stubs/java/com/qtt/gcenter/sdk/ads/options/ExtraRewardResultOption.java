// Stand-in for the game-center SDK (not the real one); see README.md.
package com.qtt.gcenter.sdk.ads.options;

public class ExtraRewardResultOption {
    public static final int RESULT_SUCCESS = 1;
    public static final int RESULT_FAILED = 0;

    public int rewardResult;
    public String specialRewardAmount;
    public String errorMsg;
}
