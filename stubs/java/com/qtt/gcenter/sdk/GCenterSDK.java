// Stand-in for the game-center SDK (not the real one); see README.md.
// It signs in a test account, serves blank test ads at once, answers pay, withdraw, face verify and location
// as unavailable here, and writes every other call to android.util.Log with the tag "GCenterSDK".
package com.qtt.gcenter.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qtt.gcenter.sdk.ads.options.AggregateAdOption;
import com.qtt.gcenter.sdk.ads.options.BannerAdOption;
import com.qtt.gcenter.sdk.ads.options.DownloadOpenAdOption;
import com.qtt.gcenter.sdk.ads.options.ExtraRewardResultOption;
import com.qtt.gcenter.sdk.ads.options.FeedAdOption;
import com.qtt.gcenter.sdk.ads.options.FloatSpecialRewardOption;
import com.qtt.gcenter.sdk.ads.options.InterActionAdOption;
import com.qtt.gcenter.sdk.ads.options.InteractivePageAdOption;
import com.qtt.gcenter.sdk.ads.options.PartTimeJobOption;
import com.qtt.gcenter.sdk.ads.options.PullLiveAdOption;
import com.qtt.gcenter.sdk.ads.options.RewardVideoOption;
import com.qtt.gcenter.sdk.ads.options.SmallAmountWithDrawOption;
import com.qtt.gcenter.sdk.ads.options.SmallVideoAdOption;
import com.qtt.gcenter.sdk.entities.GCPayInfo;
import com.qtt.gcenter.sdk.entities.GCReportInfo;
import com.qtt.gcenter.sdk.entities.GCUserInfo;
import com.qtt.gcenter.sdk.impl.AdRewardVideoCallBackAdapter;
import com.qtt.gcenter.sdk.interfaces.IAdBannerCallBack;
import com.qtt.gcenter.sdk.interfaces.IAdDefaultCallBack;
import com.qtt.gcenter.sdk.interfaces.IAdInterActionCallBack;
import com.qtt.gcenter.sdk.interfaces.IAdJobCallBack;
import com.qtt.gcenter.sdk.interfaces.IAuthCallback;
import com.qtt.gcenter.sdk.interfaces.IExtraRewardCallBack;
import com.qtt.gcenter.sdk.interfaces.IGCCallBack;
import com.qtt.gcenter.sdk.interfaces.ILocationCallback;
import com.qtt.gcenter.sdk.interfaces.IPayCallBack;
import com.qtt.gcenter.sdk.interfaces.IShareCallBack;
import com.qtt.gcenter.sdk.interfaces.IVerifyCallback;
import com.qtt.gcenter.sdk.interfaces.IVerifyStateListener;
import com.qtt.gcenter.sdk.interfaces.IWithDrawStateListener;
import com.qtt.gcenter.sdk.model.WebPageOption;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Map;
import java.util.UUID;

public class GCenterSDK {
    private static final String TAG = "GCenterSDK";
    private static final GCenterSDK INSTANCE = new GCenterSDK();

    private final String dtu = UUID.randomUUID().toString();
    private final String tk = UUID.randomUUID().toString();
    private final String tUid = UUID.randomUUID().toString();
    private final SmallVideoPlayController smallVideoPlayController = new SmallVideoPlayController();
    private Activity activity;
    private IGCCallBack callBack;
    private IVerifyStateListener verifyStateListener;
    private GCUserInfo user;

    public static GCenterSDK getInstance() {
        return INSTANCE;
    }

    /**
     * Lays out an object's fields as Name{field='text', number=1}.
     */
    public static String describe(Object o) {
        if (o == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        for (Field field : o.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                continue;
            }
            try {
                field.setAccessible(true);
                Object value = field.get(o);
                sb.append(sb.length() == 0 ? "" : ", ").append(field.getName()).append('=')
                        .append(value instanceof String ? "'" + value + "'" : value);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return o.getClass().getSimpleName() + "{" + sb + "}";
    }

    private static void log(String call, Object... args) {
        Object[] shown = args.clone();
        for (int i = 0; i < shown.length; i++) {
            if (shown[i] != null && shown[i].getClass().getName().startsWith("com.qtt.gcenter.sdk.")) {
                shown[i] = describe(shown[i]);
            }
        }
        String list = Arrays.deepToString(shown);
        Log.d(TAG, call + "(" + list.substring(1, list.length() - 1) + ")");
    }

    public void init(Activity activity, IGCCallBack callBack) {
        this.activity = activity;
        this.callBack = callBack;
        callBack.initCallBack(1000, "初始化成功（测试 SDK）");
    }

    public void login() {
        GCUserInfo info = new GCUserInfo();
        info.appId = System.getProperty("gcenter.app_id", "gc_demo_app");
        info.platform = System.getProperty("gcenter.platform", "gcenter");
        info.ticket = System.getProperty("gcenter.ticket", "t_demo_1001");
        user = info;
        notifyVerifyState();
        callBack.loginCallBack(3000, "登录成功（测试账号）", info);
    }

    public void forceLogin(Activity activity, String way) {
        log("forceLogin", way);
        login();
    }

    public void testLogin() {
        login();
    }

    public void logout() {
        user = null;
        notifyVerifyState();
        callBack.logoutCallBack(4000, "登出成功");
    }

    public void exitGame() {
        callBack.exitCallBack(5000, "退出游戏");
    }

    public void closeApp() {
        activity.finish();
    }

    public void pay(Activity activity, GCPayInfo payInfo, IPayCallBack callBack) {
        log("pay", payInfo);
        callBack.payResult(6001, "未支付：测试 SDK 没有支付渠道");
    }

    public void reportInfo(GCReportInfo info) {
        log("reportInfo", info);
    }

    public void authWithdraw(Activity activity, int selectWay, int amount, IAuthCallback callback) {
        log("authWithdraw", selectWay, amount);
        callback.failure(-1, "测试 SDK 没有提现授权");
    }

    public void faceVerify(Activity activity, Bundle extras, IVerifyCallback callback) {
        callback.onFailure(-1, "没有摄像头");
    }

    public void requestLocation(Activity activity, ILocationCallback callback) {
        callback.failure(-1, "没有 GPS");
    }

    public int getVerifyState() {
        return user == null ? -1 : 0;
    }

    public void registerVerifyStateListener(IVerifyStateListener listener) {
        verifyStateListener = listener;
    }

    private void notifyVerifyState() {
        if (verifyStateListener != null) {
            verifyStateListener.onStateChange(getVerifyState());
        }
    }

    public String getToken() {
        return user == null ? "" : user.ticket;
    }

    public String getDtu() {
        return dtu;
    }

    public String getTk() {
        return tk;
    }

    public String getTUid() {
        return tUid;
    }

    public void share(Activity activity, String actionId, String index, Map<String, String> extras, IShareCallBack callBack) {
        log("share", actionId, index, extras);
        callBack.shareResult(0, 1, "测试分享 actionId=" + actionId + " index=" + index);
    }

    public void openPage(Activity activity, String url) {
        log("openPage", url);
        if (user != null) {
            if (url.contains("class=dialog_cards")) {
                callBack.businessCallBack(7003, 0);
            } else {
                callBack.businessCallBack(7004, url);
            }
        }
    }

    private static void showAd(String ad, Object option, IAdInterActionCallBack callBack, ViewGroup container) {
        log(ad, option);
        if (container != null) {
            TextView view = new TextView(container.getContext());
            view.setText("测试广告");
            container.addView(view);
        }
        if (callBack != null) {
            callBack.onAdLoadStart();
            callBack.onAdLoadSuccess();
            callBack.onADExposed();
        }
    }

    public void showSplashAd(Activity activity, IAdDefaultCallBack callBack) {
        showAd("showSplashAd", null, callBack, null);
    }

    public void showInteractionAd(Activity activity, InterActionAdOption option, IAdInterActionCallBack callBack) {
        showAd("showInteractionAd", option, callBack, null);
    }

    public void showFeedAd(ViewGroup container, FeedAdOption option, IAdDefaultCallBack callBack) {
        showAd("showFeedAd", option, callBack, container);
    }

    public void showBannerAd(ViewGroup container, BannerAdOption option, IAdBannerCallBack callBack) {
        showAd("showBannerAd", option, callBack, container);
    }

    public void showPullLiveAd(ViewGroup container, PullLiveAdOption option, IAdDefaultCallBack callBack) {
        showAd("showPullLiveAd", option, callBack, container);
    }

    public void showAggregateAd(ViewGroup container, AggregateAdOption option, IAdDefaultCallBack callBack) {
        showAd("showAggregateAd", option, callBack, container);
    }

    public void showSmallVideoAd(ViewGroup container, SmallVideoAdOption option, IAdDefaultCallBack callBack) {
        showAd("showSmallVideoAd", option, callBack, container);
    }

    public void showInteractivePageAd(Activity activity, InteractivePageAdOption option) {
        log("showInteractivePageAd", option);
    }

    public void showLotDialogAd(Activity activity) {
        log("showLotDialogAd");
    }

    public void showRewardVideoAd(Activity activity, RewardVideoOption option, AdRewardVideoCallBackAdapter callBack) {
        log("showRewardVideoAd", option);
        callBack.onAdLoadStart();
        callBack.onAdLoadSuccess(1.0);
        callBack.onAdShow();
        callBack.onAdComplete();
        callBack.onReward();
        callBack.onAdClose(true);
    }

    public void showPartTimeJobAd(Activity activity, PartTimeJobOption option, IAdJobCallBack callBack) {
        log("showPartTimeJobAd", option);
        callBack.onAdLoadStart();
        callBack.onAdLoadSuccess();
        callBack.onAdShow(new Bundle());
    }

    public void showFloatSpecialReward(Activity activity, FloatSpecialRewardOption option, IExtraRewardCallBack callBack) {
        log("showFloatSpecialReward", option);
        callBack.onSuccess();
    }

    public void showSmallAmountWithdrawAd(Activity activity, SmallAmountWithDrawOption option, IWithDrawStateListener listener) {
        log("showSmallAmountWithdrawAd", option);
        if (option.extraRewardCallBack != null) {
            option.extraRewardCallBack.onSuccess();
        }
        listener.onComplete();
    }

    public void showDownloadOpenAd(Activity activity, DownloadOpenAdOption option, IWithDrawStateListener listener) {
        log("showDownloadOpenAd", option);
        listener.onComplete();
    }

    public void requestFloatSpecialReward(ExtraRewardResultOption option) {
        log("requestFloatSpecialReward", option);
    }

    public void requestSmallAmountExtraReward(ExtraRewardResultOption option) {
        log("requestSmallAmountExtraReward", option);
    }

    public SmallVideoPlayController getSmallVideoPlayController() {
        return smallVideoPlayController;
    }

    public void openWebPage(Activity activity, WebPageOption option) {
        log("openWebPage", option);
    }

    public void openQrGame(String url) {
        log("openQrGame", url);
    }

    public void openFeedBackPage() {
        log("openFeedBackPage");
    }

    public void openWithDrawPage() {
        log("openWithDrawPage");
    }

    public void updateGConfigValue(String key, String value) {
        log("updateGConfigValue", key, value);
    }

    public void setGameHotFixedVersion(String gameVersion, String hotFixedVersion) {
        log("setGameHotFixedVersion", gameVersion, hotFixedVersion);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        log("onActivityResult", requestCode, resultCode, data);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        log("onRequestPermissionsResult", requestCode, permissions, grantResults);
    }

    public void onStart() {
        log("onStart");
    }

    public void onResume() {
        log("onResume");
    }

    public void onPause() {
        log("onPause");
    }

    public void onStop() {
        log("onStop");
    }

    public void onDestroy() {
        log("onDestroy");
    }

    public static class SmallVideoPlayController {
        public void stop() {
            log("smallVideo.stop");
        }

        public void pause() {
            log("smallVideo.pause");
        }

        public void resume() {
            log("smallVideo.resume");
        }

        public void recycle() {
            log("smallVideo.recycle");
        }
    }
}
