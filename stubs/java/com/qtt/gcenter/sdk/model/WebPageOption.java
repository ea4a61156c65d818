// Stand-in for the game-center SDK (not the real one); see README.md.
package com.qtt.gcenter.sdk.model;

public class WebPageOption {
    public String url;
    public int engine;
    public int mode;
}
