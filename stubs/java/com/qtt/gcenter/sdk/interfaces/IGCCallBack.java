// Stand-in for the game-center SDK (not the real one); see README.md.
package com.qtt.gcenter.sdk.interfaces;

import com.qtt.gcenter.sdk.entities.GCUserInfo;

public interface IGCCallBack {
    void initCallBack(int code, String msg);
    void loginCallBack(int code, String msg, GCUserInfo userInfo);
    void logoutCallBack(int code, String msg);
    void exitCallBack(int code, String msg);
    void businessCallBack(int code, Object data);
}
