// Stand-in for the game-center SDK (not the real one); see README.md.
package com.qtt.gcenter.sdk.interfaces;

import java.util.HashMap;

public interface IAuthCallback {
    void failure(int code, String message);
    void success(int selectWay, String authUserName, HashMap<String, String> userInfo);
}
