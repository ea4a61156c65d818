// Stand-in for the game-center SDK (not the real one); see README.md.
package com.qtt.gcenter.sdk.interfaces;

public interface IShareCallBack {
    void shareResult(int type, int status, String msg);
    void shareError(int type, String msg);
}
