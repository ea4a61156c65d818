// Stand-in for the game-center SDK (not the real one); see README.md.
package com.qtt.gcenter.sdk.interfaces;

public interface IPayCallBack {
    void payResult(int code, String msg);
}
