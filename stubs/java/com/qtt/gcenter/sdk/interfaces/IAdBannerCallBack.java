// Stand-in for the game-center SDK (not the real one); see README.md.
package com.qtt.gcenter.sdk.interfaces;

public interface IAdBannerCallBack extends IAdInterActionCallBack {
}
