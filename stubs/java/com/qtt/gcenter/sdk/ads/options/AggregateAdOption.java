// Stand-in for the game-center SDK (not the real one); see README.md.
package com.qtt.gcenter.sdk.ads.options;

public class AggregateAdOption {
    public String index;
    public int adCount;
}
