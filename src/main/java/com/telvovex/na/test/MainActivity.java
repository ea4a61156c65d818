/*
 * Demo screen that exercises the GCenterSDK singleton. onCreate binds the views and click
 * listeners, initialises the SDK with one callback object, and starts in the logged-out layout. A
 * successful login stores the returned user info and shows it. It also starts TicketLoginTask on a
 * worker thread to trade the ticket for an open id, and reports role data twice. That task sends
 * its raw response back through the handler field, which handleMessage parses into
 * UserInfoManager, and it calls getCoin, whose background POST updates the coin label on the main
 * looper. Every registered click goes through the single onClick switch, and each lifecycle,
 * permission and activity-result callback is forwarded to the SDK after the superclass call.
 */
package com.telvovex.na.test;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telvovex.na.test.dialog.TestDialog;
import com.telvovex.na.test.info.UserInfoManager;
import com.telvovex.na.test.utils.AppUtil;
import com.telvovex.na.test.utils.GCViewTools;
import com.telvovex.na.test.utils.Sign;
import com.jifen.framework.core.utils.ActivityUtil;
import com.jifen.qu.open.upload.utils.ToastUtils;
import com.qtt.gcenter.sdk.GCenterSDK;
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
import com.qtt.gcenter.sdk.entities.GCGpsEntity;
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
import com.yx.ssty.game.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * Implements Handler.Callback so that the handler field can hand worker-thread messages to
 * handleMessage on the thread that built this activity.
 */
public class MainActivity extends Activity implements View.OnClickListener, Handler.Callback {

    /**
     * Log tag for the feed, banner, pull-live, aggregate and small-video callbacks, the business
     * callback and the download-open ad.
     */
    private static final String TAG = "GCAdDemo";

    private Button btLogin;
    private Button btLogout;
    private Button btPay;
    private Button btOpenWeb;
    private Button btOpenQr;
    private Button btReport;

    /**
     * Its text is parsed as the pay amount in pay(); input that does not parse falls back to 1.
     */
    private EditText etPay;
    /**
     * Its raw text becomes the url of the WebPageOption opened by the open_web_link button.
     */
    private EditText etWeb;
    /**
     * Its raw text is handed to openQrGame by the open_qr_link button.
     */
    private EditText etQr;
    /**
     * Shown only while logged in; setLogin toggles it together with llPay and tvAccount.
     */
    private LinearLayout llAccount;
    private LinearLayout llPay;
    /**
     * Read at click time as the titleTips of the download-open ad.
     */
    private EditText etKaTitle;

    //Sdk 回调返回的用户信息，在登录success时赋值
    private GCUserInfo userInfo;

    /**
     * Same object as this, assigned in onCreate; anonymous callbacks and SDK calls that need an
     * Activity use it, so it is null until onCreate runs.
     */
    private Activity activity;
    /**
     * Package-private so that OpenIdAppender can reach it through TicketLoginTask.activity; it
     * shows the formatted user info plus the open id lines appended later.
     */
    TextView tvAccount;
    private Button video;

    private Button share;
    /**
     * Read inside both extra-reward callbacks: when checked, they answer the SDK with success and
     * an amount, and otherwise with failure and an error message.
     */
    private Switch floatSpecialRewardSwitch;

    private Button btLoginWay;

    /**
     * Its trimmed text is pushed into the SDK config under the key QTT_LOGIN_WAY.
     */
    private EditText etLoginWay;


    /**
     * Shared slot for inline ads; each inline ad button clears it first, so at most one of these
     * ads is attached at a time.
     */
    private ViewGroup adContainer;
    /**
     * Holds only the small-video ad; the recycle and small-video buttons clear it.
     */
    private ViewGroup smallVideoAdContainer;
    private ViewGroup viewInterAction;

    /**
     * 七日签
     */

    private TextView coinsTextView;

    /**
     * 是否已登录Sdk
     */
    private boolean isLogin = false;


    private EditText etShareAction;
    private EditText etShareIndex;
    private Button btShareIndex;
    /**
     * Message code shared with TicketLoginTask; handleMessage acts only on messages carrying this
     * value.
     */
    public static final int CODE_GET_OPEN_ID = 10111;

    /**
     * Built during construction with no explicit Looper, so it binds to the constructing thread's
     * looper and runs handleMessage there. It is package-private because TicketLoginTask sends the
     * ticket response through it.
     */
    Handler handler = new Handler(this);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be inflated before initView, because every findViewById call there
        // depends on it.
        setContentView(R.layout.activity_main);
        activity = this;
        // initView must run before initSdk and setLogin, since the SDK callbacks and setLogin use
        // the view fields it assigns.
        initView();
        initSdk();
        setLogin(false);

    }

    /**
     * 更新登录或登出状态
     *
     * @param flag 是否已登录
     */
    private void setLogin(boolean flag) {
        isLogin = flag;
        // The login button is visible exactly when the account row, the pay row and the account
        // text are hidden, and the reverse.
        if (isLogin) {
            btLogin.setVisibility(View.GONE);
            llAccount.setVisibility(View.VISIBLE);
            llPay.setVisibility(View.VISIBLE);
            tvAccount.setVisibility(View.VISIBLE);
        } else {
            btLogin.setVisibility(View.VISIBLE);
            llAccount.setVisibility(View.GONE);
            llPay.setVisibility(View.GONE);
            tvAccount.setVisibility(View.GONE);
        }
    }

    /**
     * 更新一些诸如：游戏角色信息等
     */
    private void report(String infoType) {
        // Values are read from UserInfoManager at call time, so each report carries the latest
        // entries, including an openId written after an earlier report.
        GCReportInfo reportInfo = getInfoBuilder(infoType)
                .build();
        GCenterSDK.getInstance().reportInfo(reportInfo);
        // Shows the whole built report as a toast, passed through AppUtil.formatString.
        GCViewTools.toast(this, AppUtil.formatString(reportInfo.toString()));
    }


    /**
     * Returns an unbuilt builder, so a caller may still change fields before build(). Every field
     * except infoType and the fixed extension "ext" comes from the UserInfoManager key of the same
     * name, such as roleLevel or serverName.
     */
    private GCReportInfo.Builder getInfoBuilder(String infoType) {
//       上报数据仅供参考
        return new GCReportInfo.Builder()
                .setOpenId(UserInfoManager.get().getValue("openId"))//openid
                .setInfoType(infoType)

                //角色ID
                .setRoleID(UserInfoManager.get().getValue("roleID"))
                //角色等级
                .setRoleLevel(UserInfoManager.get().getValue("roleLevel"))
                //vip等级
                .setVipLevel(UserInfoManager.get().getValue("vipLevel"))
                //角色名
                .setRoleName(UserInfoManager.get().getValue("roleName"))
                //帮派ID
                .setSectID(UserInfoManager.get().getValue("sectID"))
                //帮派名
                .setSectName(UserInfoManager.get().getValue("sectName"))
                //S区ID
                .setServerID(UserInfoManager.get().getValue("serverID"))
                //S区名
                .setServerName(UserInfoManager.get().getValue("serverName"))
                //角色升级时间戳
                .setRoleLevelUpTime(UserInfoManager.get().getValue("roleLevelUpTime"))
                //角色创建时间戳
                .setRoleCreateTime(UserInfoManager.get().getValue("roleCreateTime"))
                .setExtension("ext");

    }


    /**
     * 各项Sdk相关初始化
     */
    private void initSdk() {

        // A single IGCCallBack receives the login, logout, exit, init and business events, and its
        // handlers update views and toasts directly.
        GCenterSDK.getInstance().init(this, new IGCCallBack() {

            @Override
            public void loginCallBack(int code, String msg, GCUserInfo gcUserInfo) {
                GCViewTools.toast(MainActivity.this, msg);
                // Only code 3000 changes state; any other login code just leaves the toast above.
                switch (code) {
                    case 3000://登录成功
                        setLogin(true);
                        // The layout switches to logged in even when gcUserInfo is null, but in
                        // that case userInfo, the ticket check and both reports are skipped.
                        if (gcUserInfo != null) {
                            //登录成功，记下用户信息，进行报点和支付
                            userInfo = gcUserInfo;
                            final String format = AppUtil.formatString(userInfo.toString());
                            tvAccount.setText(format);
                            // checkTicket only starts a thread and returns. The two reports below
                            // therefore run at once, with whatever openId UserInfoManager held
                            // before the lookup finishes.
                            checkTicket(gcUserInfo.appId, gcUserInfo.platform, gcUserInfo.ticket);
                            //报点，上传游戏角色信息
                            report("role_create");
                            report("role_loaded");
                        }
                        break;
                    default:
                        break;
                }
            }


            @Override
            public void logoutCallBack(int code, String msg) {
                GCViewTools.toast(MainActivity.this, msg);
                // Only code 4000 returns the layout to logged out; userInfo keeps the last
                // logged-in user.
                switch (code) {
                    case 4000://登出成功
                        setLogin(false);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void exitCallBack(int code, String msg) {
                //退出游戏时，调用游戏自己的退出接口
                if (code == 5000) {
                    GCenterSDK.getInstance().closeApp();

                }
                // Runs for every exit code; for code 5000 it comes after closeApp has already been
                // called.
                GCViewTools.toast(MainActivity.this, msg);
            }

            @Override
            public void initCallBack(int code, String msg) {
                //初始化状态回调
                GCViewTools.toast(MainActivity.this, msg);
            }


            @Override
            public void businessCallBack(int code, Object data) {
                // Codes 7001, 7002 and 7003 all refresh the coin label through getCoin. That call
                // uses the userInfo saved at login plus the openId now in UserInfoManager. Code
                // 7004 only toasts data, and any other code is ignored.
                switch (code) {
                    case 7001:
                        Log.d(TAG, "CODE_SEVEN_SIGN_SUCCESS" + data);
                        getCoin(userInfo.appId, userInfo.platform, userInfo.ticket, UserInfoManager.get().getValue("openId"));
                        break;
                    case 7002:
                        Log.d(TAG, "CODE_SEVEN_SIGN_VIDEO_SUCCESS" + data);
                        getCoin(userInfo.appId, userInfo.platform, userInfo.ticket, UserInfoManager.get().getValue("openId"));
                        break;
                    case 7003:
                        // For code 7003, data must be an Integer; the cast unboxes it so the coin
                        // count can be shown in the toast.
                        int coin = (int) data;
                        GCViewTools.toast(MainActivity.this, "翻卡领取金币" + coin);
                        getCoin(userInfo.appId, userInfo.platform, userInfo.ticket, UserInfoManager.get().getValue("openId"));
                        break;
                    case 7004:
                        GCViewTools.toast(MainActivity.this, data.toString());
                        break;
                    default:
                        break;
                }

            }


        });

    }

    /**
     * Called from businessCallBack and from TicketLoginTask once the open id is known. The request
     * runs on a new thread so the caller is never blocked, and the only visible result is the coin
     * label update posted back to the main looper.
     */
    public void getCoin(String app_id, String platform, String ticket, String open_id) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                BufferedReader reader = null;
                HttpURLConnection conn = null;
                try {
                    // Timestamp in whole seconds; for example, 12345678 ms integer-divides to
                    // 12345 and is sent as "12345".
                    String time = Long.toString(new Date().getTime() / 1000);
                    Map<String, String> params = new HashMap<>();
                    params.put("app_id", app_id);
                    params.put("platform", platform);
                    params.put("ticket", ticket);
                    params.put("time", time);
                    params.put("open_id", open_id);
                    // The sign is computed over the five parameters before it is put into the map,
                    // so it never covers itself.
                    String sign = Sign.sign(params);
                    params.put("sign", sign);


                    // A system property named api.host replaces the default host; the coin balance
                    // path is appended to either one.
                    String u = System.getProperty("api.host", "https://api-qa.demo-backend.example") + "/x/open/coin/balance";
                    URL url = new URL(u);
                    // The form body repeats the signed values. The four string values are
                    // URL-encoded, while time (digits only) and sign go in as they are.
                    String sendData = "app_id=" + URLEncoder.encode(app_id, "UTF-8") + "&platform=" + URLEncoder.encode(platform, "UTF-8") + "&ticket=" + URLEncoder.encode(ticket, "UTF-8") + "&time=" + time + "&open_id=" + URLEncoder.encode(open_id, "UTF-8") + "&sign=" + sign;
                    Log.e("demo", u);

                    conn = (HttpURLConnection) url.openConnection();
                    conn.setRequestMethod("POST");
                    // Needed so getOutputStream can be used to send the body.
                    conn.setDoOutput(true);
                    // Connect and read each time out after 5000 ms; a timeout throws into the
                    // outer catch, and the label stays as it was.
                    conn.setConnectTimeout(5000);
                    conn.setReadTimeout(5000);

                    // The body has to be written and closed before getInputStream, which completes
                    // the request. With HttpURLConnection, an error status makes getInputStream
                    // throw, and the outer catch then only logs it.
                    OutputStream outputStream = conn.getOutputStream();
                    outputStream.write(sendData.getBytes());
                    outputStream.close();

                    InputStream inputStream = conn.getInputStream();
                    reader = new BufferedReader(new InputStreamReader(inputStream));
                    // Lines are joined without separators, which is fine for a single JSON
                    // document.
                    StringBuilder sb = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) {
                        sb.append(line);
                    }

                    Log.e("demo", sb.toString());


                    // JSON failures are caught here on their own, so a bad body is logged while
                    // the finally block below still closes the reader and connection.
                    try {
                        String response = sb.toString();
                        JSONObject jsonObject = new JSONObject(response);
                        jsonObject = jsonObject.getJSONObject("data");
                        // Expects a body like {"data":{"coin_balance":42}}, which shows "金币数：42".
                        // A missing data object or key throws, and the label is left unchanged.
                        final int coins = jsonObject.getInt("coin_balance");

                        // Views may only be touched from the main thread, so the new text is
                        // posted to the main looper instead of being set from this worker.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                coinsTextView.setText("金币数：" + coins);
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Runs after success and after any failure. The reader is closed before the
                    // connection is released, and each is skipped if it was never created.
                    if (reader != null) {
                        try {
                            reader.close();
                        } catch (IOException ex) {
                            ex.printStackTrace();
                        }
                    }
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        }).start();
    }

    /**
     * Returns at once. TicketLoginTask reports back both through handler and by calling getCoin
     * itself.
     */
    public void checkTicket(String app_id, String platform, String ticket) {
        new Thread(new TicketLoginTask(this, app_id, platform, ticket)).start();
    }

    /**
     * The amount argument is fixed at 100, and selectWay is whatever the pressed button passes
     * (-10000, 20000 or 20001 in onClick). Both outcomes only toast.
     */
    private void checkAuth(int selectWay) {
        GCenterSDK.getInstance()
                .authWithdraw(activity, selectWay, 100, new IAuthCallback() {
                    @Override
                    public void failure(int code, String message) {
                        GCViewTools.toast(activity,
                                "[code] => " + code + "\n[msg] => " + message);
                    }

                    @Override
                    public void success(int selectWay, String authUserName, HashMap<String, String> userInfo) {
                        GCViewTools.toast(activity,
                                "[selectWay] => " + selectWay + "\n[authUserName] => " + authUserName);
                    }
                });
    }

    /**
     * 初始化界面控件
     */
    private void initView() {
        btLogin = findViewById(R.id.bt_login);
        btLoginWay = findViewById(R.id.bt_set_qtt_login_way);
        btLogout = findViewById(R.id.bt_logout);
        btPay = findViewById(R.id.bt_pay);
        btOpenWeb = findViewById(R.id.open_web_link);
        btOpenQr = findViewById(R.id.open_qr_link);
        btReport = findViewById(R.id.bt_report);


        llAccount = findViewById(R.id.ll_account);
        llPay = findViewById(R.id.ll_pay);

        tvAccount = findViewById(R.id.tv_account);

        etPay = findViewById(R.id.et_pay);
        etWeb = findViewById(R.id.et_web_link);
        etQr = findViewById(R.id.et_qr_link);
        video = findViewById(R.id.bt_video_ad);
        share = findViewById(R.id.bt_share);

        etLoginWay = findViewById(R.id.et_login_way);


        adContainer = findViewById(R.id.view_ad_container);
        smallVideoAdContainer = findViewById(R.id.view_small_video_ad_container);

        floatSpecialRewardSwitch = findViewById(R.id.sw_float_special_reward_ad);
        etKaTitle = findViewById(R.id.et_ka_ad);

        // All of these listeners point at this activity, so every click arrives in onClick and is
        // told apart by view id.
        btLogin.setOnClickListener(this);
        btLogout.setOnClickListener(this);
        btPay.setOnClickListener(this);
        btOpenWeb.setOnClickListener(this);
        btOpenQr.setOnClickListener(this);
        btReport.setOnClickListener(this);
        video.setOnClickListener(this);
        share.setOnClickListener(this);

        btLoginWay.setOnClickListener(this);
        // Buttons without a field are wired straight from findViewById. Each id needs a case in
        // onClick, or its click falls through to the do-nothing default.
        findViewById(R.id.bt_feed).setOnClickListener(this);
        findViewById(R.id.bt_draw).setOnClickListener(this);
        findViewById(R.id.bt_tk).setOnClickListener(this);
        findViewById(R.id.bt_tuid).setOnClickListener(this);
        findViewById(R.id.bt_dtu).setOnClickListener(this);
        findViewById(R.id.bt_mid).setOnClickListener(this);
        findViewById(R.id.bt_locate).setOnClickListener(this);
        findViewById(R.id.bt_token).setOnClickListener(this);
        findViewById(R.id.bt_splash).setOnClickListener(this);
        findViewById(R.id.bt_lot).setOnClickListener(this);
        findViewById(R.id.bt_withdraw_na).setOnClickListener(this);
        findViewById(R.id.bt_auth_wx).setOnClickListener(this);
        findViewById(R.id.bt_auth_zfb).setOnClickListener(this);
        findViewById(R.id.bt_exit).setOnClickListener(this);
        findViewById(R.id.bt_stack).setOnClickListener(this);
        findViewById(R.id.bt_wx_login).setOnClickListener(this);
        findViewById(R.id.bt_phone_login).setOnClickListener(this);
        findViewById(R.id.bt_test_login).setOnClickListener(this);
        findViewById(R.id.bt_dialog).setOnClickListener(this);
        findViewById(R.id.bt_verify).setOnClickListener(this);
        findViewById(R.id.bt_hotfix).setOnClickListener(this);
        findViewById(R.id.bt_get_verify_state).setOnClickListener(this);
        findViewById(R.id.bt_smallAmountWithdraw).setOnClickListener(this);
        findViewById(R.id.bt_interaction_ad).setOnClickListener(this);
        findViewById(R.id.bt_report1).setOnClickListener(this);
        findViewById(R.id.bt_report2).setOnClickListener(this);
        findViewById(R.id.set_info).setOnClickListener(this);
        findViewById(R.id.bt_horizontal_ad).setOnClickListener(this);
        findViewById(R.id.bt_ka_ad).setOnClickListener(this);
        findViewById(R.id.bt_feed_ad_1).setOnClickListener(this);
        findViewById(R.id.bt_feed_ad_2).setOnClickListener(this);
        findViewById(R.id.bt_banner_ad).setOnClickListener(this);
        findViewById(R.id.bt_pl_ad).setOnClickListener(this);
        findViewById(R.id.bt_aggregate_ad).setOnClickListener(this);
        findViewById(R.id.bt_interactive_page_ad).setOnClickListener(this);
        findViewById(R.id.bt_float_special_reward_ad).setOnClickListener(this);

        findViewById(R.id.bt_small_video_ad).setOnClickListener(this);
        findViewById(R.id.bt_small_video_ad_stop).setOnClickListener(this);
        findViewById(R.id.bt_small_video_ad_pause).setOnClickListener(this);
        findViewById(R.id.bt_small_video_ad_resume).setOnClickListener(this);
        findViewById(R.id.bt_small_video_ad_recycle).setOnClickListener(this);

        findViewById(R.id.bt_cards).setOnClickListener(this);
        findViewById(R.id.bt_coupon).setOnClickListener(this);

        coinsTextView = findViewById(R.id.coins);

        etShareAction = findViewById(R.id.etShareAction);
        etShareIndex = findViewById(R.id.etShareIndex);
        btShareIndex = findViewById(R.id.bt_share_index);

        btShareIndex.setOnClickListener(this);
        // The field is declared further down the class, which is fine for an instance field; it
        // must be set here before the listener below can write to it.
        verifyState = findViewById(R.id.tv_verify_state);

        viewInterAction = findViewById(R.id.view_interaction);

        // Registered only after verifyState is bound, so the first state change always has a view
        // to write into.
        GCenterSDK.getInstance().registerVerifyStateListener(new IVerifyStateListener() {
            @Override
            public void onStateChange(int state) {
                // Mapping: -1 and the initial value read as unknown, 0 reads as not verified, and
                // every other value, including -2, reads as verified.
                String msg = "未知状态，请检查登录状态";
                if (state == -1) {
                    msg = "未知状态，请检查登录状态";
                } else if (state == 0) {
                    msg = "未人脸识别";
                } else {
                    msg = "已人脸识别";
                }
                verifyState.setText(msg);
            }
        });
    }

    /**
     * Label updated by the verify-state listener registered in initView.
     */
    private TextView verifyState;

    @Override
    public void onClick(View v) {
        // One switch covers every registered click; ids without a case hit the default and do
        // nothing.
        switch (v.getId()) {
            case R.id.bt_login:
                // 调用登录
                GCenterSDK.getInstance().login();
                break;
            case R.id.bt_logout:
                // 调用登出
                GCenterSDK.getInstance().logout();
                break;
            case R.id.bt_pay:
                pay();
                break;
            case R.id.open_web_link:
                WebPageOption option = new WebPageOption();
                // The url is taken exactly as typed; engine and mode are fixed to 1 and 2 for
                // every page opened here.
                option.url = etWeb.getEditableText().toString();
                option.engine = 1;
                option.mode = 2;
                GCenterSDK.getInstance().openWebPage(activity, option);
                break;
            case R.id.open_qr_link:
                GCenterSDK.getInstance().openQrGame(etQr.getEditableText().toString());
                break;
            case R.id.bt_report:
                report("role_info");
                break;
            case R.id.bt_video_ad:
                // Portrait and landscape reward videos share index "1" and differ only in the
                // orientation value, 1 here and 2 for the horizontal button.
                openVideoAd("1", 1);
                break;
            case R.id.bt_horizontal_ad:
                openVideoAd("1", 2);
                break;
            case R.id.bt_lot:
                openLotAd();
                break;
            case R.id.bt_dtu:
                // Each of these four buttons copies one SDK identifier to the clipboard and echoes
                // it in a toast.
                copy(GCenterSDK.getInstance().getDtu());
                break;
            case R.id.bt_tuid:
                copy(GCenterSDK.getInstance().getTUid());
                break;
            case R.id.bt_tk:
                copy(GCenterSDK.getInstance().getTk());
                break;
            case R.id.bt_token:
                copy(GCenterSDK.getInstance().getToken());
                break;
            case R.id.bt_feed:
                GCenterSDK.getInstance().openFeedBackPage();
                break;
            case R.id.bt_exit:
                GCenterSDK.getInstance().exitGame();
                break;
            case R.id.bt_locate:
                // Both location outcomes go through toast(), which switches to the UI thread, so
                // either callback thread works. A success with a null entity is still shown as a
                // failure.
                GCenterSDK.getInstance().requestLocation(this, new ILocationCallback() {
                    @Override
                    public void failure(int code, String errMsg) {
                        toast("定位失败 :[" + code + "] >>> " + errMsg);
                    }

                    @Override
                    public void success(GCGpsEntity gpsEntity) {
                        if (gpsEntity != null) {
                            toast(gpsEntity.toString());
                        } else {
                            toast("定位失败");
                        }
                    }
                });
                break;
            case R.id.bt_share:
                // Sharing through the bt_share button opens ShareActivity; the indexed share
                // instead goes through doIndexShare.
                Intent intent = new Intent(this, ShareActivity.class);
                startActivity(intent);
                break;
            case R.id.bt_splash:
                GCenterSDK.getInstance().showSplashAd(this, null);
                break;
            case R.id.bt_draw:
                GCenterSDK.getInstance().openWithDrawPage();
                break;
            case R.id.bt_wx_login:
                // The two forced logins differ only in the mode string handed to forceLogin.
                GCenterSDK.getInstance().forceLogin(activity, "force_wechat_login");
                break;
            case R.id.bt_phone_login:
                GCenterSDK.getInstance().forceLogin(activity, "force_tel_login");
                break;
            case R.id.bt_test_login:
                GCenterSDK.getInstance().testLogin();
                break;
            case R.id.bt_verify:
                GCenterSDK.getInstance().faceVerify(activity, null, new IVerifyCallback() {
                    @Override
                    public void onFailure(int code, String msg) {
                        toast(String.format(Locale.getDefault(), "人脸识别失败[%d] : %s", code, msg));
                    }

                    @Override
                    public void onSuccess() {
                        toast("人脸识别成功");
                    }
                });


                break;
            case R.id.bt_dialog:
                new TestDialog(activity).show();
                break;
            case R.id.bt_report1:
                report("role_loaded");
                break;
            case R.id.bt_report2:
                report("sdk_login_success");
                break;
            case R.id.set_info:
                // UserInfoActivity is where the UserInfoManager values read by report and pay are
                // edited.
                startActivity(new Intent(this, UserInfoActivity.class));


                break;
            case R.id.bt_set_qtt_login_way:
                // Trimmed, so leading or trailing spaces in the field never reach the config
                // value.
                GCenterSDK.getInstance().updateGConfigValue("QTT_LOGIN_WAY", etLoginWay.getEditableText().toString().trim());
                break;
            case R.id.bt_stack:
                ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
                // getRunningTasks caps the list at five tasks, and each is logged with its id,
                // activity count, top activity and base activity.
                List<ActivityManager.RunningTaskInfo> runningTasks = manager.getRunningTasks(5);
                for (ActivityManager.RunningTaskInfo taskInfo : runningTasks) {
                    Log.i("stackdebug", "----------------" + taskInfo.id + "----------------");
                    Log.e("stackdebug", "\t number activities   ==> " + taskInfo.numActivities);
                    Log.e("stackdebug", "\t number topActivity  ==> " + taskInfo.topActivity);
                    Log.e("stackdebug", "\t number activities   ==> " + taskInfo.numActivities);
                    Log.e("stackdebug", "\t number baseActivity ==> " + taskInfo.baseActivity);
                }
                break;
            case R.id.bt_hotfix:
                // Sends two fixed version strings to the SDK.
                GCenterSDK.getInstance().setGameHotFixedVersion("1.0.1", "2.0.0");
                break;
            case R.id.bt_get_verify_state:
                // This local hides the verifyState field within the case, and it uses the same
                // mapping as the listener in initView.
                int verifyState = GCenterSDK.getInstance().getVerifyState();
                String msg = "未知状态，请检查登录状态";
                if (verifyState == -1) {
                    msg = "未知状态，请检查登录状态";
                } else if (verifyState == 0) {
                    msg = "未人脸识别";
                } else {
                    msg = "已人脸识别";
                }
                toast(msg);
                break;
            case R.id.bt_withdraw_na:
                // The three authorisation buttons differ only in the selectWay value passed to
                // checkAuth.
                checkAuth(-10000);
                break;
            case R.id.bt_auth_zfb:
                checkAuth(20001);
                break;
            case R.id.bt_auth_wx:
                checkAuth(20000);
                break;
            case R.id.bt_smallAmountWithdraw:
                // The extra-reward callback is set before the ad is shown so the SDK already holds
                // it. Its onSuccess answers through requestSmallAmountExtraReward: with success
                // and 0.4 when the switch is checked, and otherwise with failure and a message.
                SmallAmountWithDrawOption smallAmountWithDrawOption = new SmallAmountWithDrawOption();
                smallAmountWithDrawOption.index = "sqq_test";
                smallAmountWithDrawOption.extraReward = 1;
                smallAmountWithDrawOption.extraRewardAmount = "0.4";
                smallAmountWithDrawOption.extraRewardUnit = "元";
                smallAmountWithDrawOption.extraRewardCallBack = new IExtraRewardCallBack() {
                    @Override
                    public void onSuccess() {
                        //监听到 onSuccess 回调之后任务完成
                        Log.d("GCenterSdk", "小额提现 额外任务完成，游戏客户端发放奖励并告知sdk");
                        toast("额外任务完成，游戏客户端发放奖励并告知sdk");

                        ExtraRewardResultOption extraRewardResultOption = new ExtraRewardResultOption();

                        if (floatSpecialRewardSwitch.isChecked()) {
                            extraRewardResultOption.specialRewardAmount = "0.4";
                            extraRewardResultOption.rewardResult = ExtraRewardResultOption.RESULT_SUCCESS;
                        } else {
                            extraRewardResultOption.rewardResult = ExtraRewardResultOption.RESULT_FAILED;
                            extraRewardResultOption.errorMsg = "奖励发放失败";
                        }

                        GCenterSDK.getInstance().requestSmallAmountExtraReward(extraRewardResultOption);
                    }
                };//设置额外奖励回调
                GCenterSDK.getInstance().showSmallAmountWithdrawAd(this, smallAmountWithDrawOption, new IWithDrawStateListener() {
                    @Override
                    public void onComplete() {
                        Log.d("GCenterSdk", "小额提现 onComplete");
                        // These toasts use the application context through ToastUtils rather than
                        // GCViewTools with this activity.
                        ToastUtils.toast(getApplicationContext(), "提现任务完成");
                    }

                    @Override
                    public void onFail() {
                        Log.d("GCenterSdk", "小额提现 onfail");
                        ToastUtils.toast(getApplicationContext(), "提现失败");
                    }
                });
                break;
            case R.id.bt_interaction_ad:
                // The interaction ad uses index "111", and every callback only logs under the tag
                // sqq.
                InterActionAdOption interActionAdOption = new InterActionAdOption();
                interActionAdOption.index = "111";
                GCenterSDK.getInstance().showInteractionAd(this, interActionAdOption, new IAdInterActionCallBack() {
                    @Override
                    public void onAdLoadStart() {
                        //                        广告开始加载
                        Log.e("sqq", "load_start");

                    }

                    @Override
                    public void onAdLoadSuccess() {
                        //                         广告加载成功
                        Log.e("sqq", "load_suc");

                    }

                    @Override
                    public void onAdLoadFailure(String msg) {
                        //                   广告加载失败
                        Log.e("sqq", "load_failure");

                    }

                    @Override
                    public void onADExposed() {
                        //                      广告曝光成功
                        Log.e("sqq", "exposed");

                    }

                    @Override
                    public void onAdFailed(String msg) {
                        //                         广告播报失败
                        Log.e("sqq", "ad_failed");

                    }

                    @Override
                    public void onAdClick() {
                        //                     广告点击
                        Log.e("sqq", "click");

                    }
                });
                break;
            case R.id.bt_ka_ad:
                // titleTips is read from the field at click time, so editing the text affects only
                // later clicks.
                DownloadOpenAdOption downloadOpenAdOption = new DownloadOpenAdOption();
                downloadOpenAdOption.index = "ka_download";
                downloadOpenAdOption.titleTips = etKaTitle.getText().toString();
                GCenterSDK.getInstance().showDownloadOpenAd(MainActivity.this, downloadOpenAdOption, new IWithDrawStateListener() {
                    @Override
                    public void onComplete() {
                        Log.e(TAG, "ka ad onComplete");
                    }

                    @Override
                    public void onFail() {
                        Log.e(TAG, "ka ad onFail");
                    }
                });
                break;
            case R.id.bt_feed_ad_1:
                // Cleared before every inline ad so the new ad never stacks on an earlier one in
                // the same container.
                adContainer.removeAllViews();
                FeedAdOption feedAdOption = new FeedAdOption();
                feedAdOption.index = "1";
                GCenterSDK.getInstance().showFeedAd(adContainer, feedAdOption, new IAdDefaultCallBack() {
                    @Override
                    public void onAdLoadStart() {
                        Log.d(TAG, "feed onAdLoadStart");
                    }

                    @Override
                    public void onAdLoadSuccess() {
                        Log.d(TAG, "feed onAdLoadSuccess");
                    }

                    @Override
                    public void onAdLoadFailure(String msg) {
                        Log.d(TAG, "feed onAdLoadFailure, msg = " + msg);
                    }

                    @Override
                    public void onADExposed() {
                        Log.d(TAG, "feed onADExposed");
                    }

                    @Override
                    public void onAdFailed(String msg) {
                        Log.d(TAG, "feed onAdFailed, msg = " + msg);
                    }

                    @Override
                    public void onAdClick() {
                        Log.d(TAG, "feed onAdClick");
                    }

                    @Override
                    public void onAdEvent(int eventType) {
                        Log.d(TAG, "feed onAdEvent = " + eventType);
                    }
                });
                break;
            case R.id.bt_feed_ad_2:
                adContainer.removeAllViews();
                FeedAdOption feedAdOption2 = new FeedAdOption();
                // Same flow as the first feed ad, with index "2" and a feed2 log prefix so the two
                // can be told apart.
                feedAdOption2.index = "2";
                GCenterSDK.getInstance().showFeedAd(adContainer, feedAdOption2, new IAdDefaultCallBack() {
                    @Override
                    public void onAdLoadStart() {
                        Log.d(TAG, "feed2 onAdLoadStart");
                    }

                    @Override
                    public void onAdLoadSuccess() {
                        Log.d(TAG, "feed2 onAdLoadSuccess");
                    }

                    @Override
                    public void onAdLoadFailure(String msg) {
                        Log.d(TAG, "feed2 onAdLoadFailure, msg = " + msg);
                    }

                    @Override
                    public void onADExposed() {
                        Log.d(TAG, "feed2 onADExposed");
                    }

                    @Override
                    public void onAdFailed(String msg) {
                        Log.d(TAG, "feed2 onAdFailed, msg = " + msg);
                    }

                    @Override
                    public void onAdClick() {
                        Log.d(TAG, "feed2 onAdClick");
                    }

                    @Override
                    public void onAdEvent(int eventType) {
                        Log.d(TAG, "feed2 onAdEvent = " + eventType);
                    }
                });
                break;
            case R.id.bt_banner_ad:
                adContainer.removeAllViews();
                BannerAdOption bannerAdOption = new BannerAdOption();
                bannerAdOption.index = "1";
                GCenterSDK.getInstance().showBannerAd(adContainer, bannerAdOption, new IAdBannerCallBack() {
                    @Override
                    public void onAdLoadStart() {
                        Log.d(TAG, "banner onAdLoadStart");
                    }

                    @Override
                    public void onAdLoadSuccess() {
                        Log.d(TAG, "banner onAdLoadSuccess");
                    }

                    @Override
                    public void onAdLoadFailure(String msg) {
                        Log.d(TAG, "banner onAdLoadFailure, msg = " + msg);
                    }

                    @Override
                    public void onADExposed() {
                        Log.d(TAG, "banner onADExposed");
                    }

                    @Override
                    public void onAdFailed(String msg) {
                        Log.d(TAG, "banner onAdFailed, msg = " + msg);
                    }

                    @Override
                    public void onAdClick() {
                        Log.d(TAG, "banner onAdClick");
                    }
                });
                break;
            case R.id.bt_pl_ad:
                adContainer.removeAllViews();
                PullLiveAdOption pullLiveAdOption = new PullLiveAdOption();
                pullLiveAdOption.index = "1";
                GCenterSDK.getInstance().showPullLiveAd(adContainer, pullLiveAdOption, new IAdDefaultCallBack() {
                    @Override
                    public void onAdLoadStart() {
                        Log.d(TAG, "pl onAdLoadStart");
                    }

                    @Override
                    public void onAdLoadSuccess() {
                        Log.d(TAG, "pl onAdLoadSuccess");
                    }

                    @Override
                    public void onAdLoadFailure(String msg) {
                        Log.d(TAG, "pl onAdLoadFailure, msg = " + msg);
                    }

                    @Override
                    public void onADExposed() {
                        Log.d(TAG, "pl onADExposed");
                    }

                    @Override
                    public void onAdFailed(String msg) {
                        Log.d(TAG, "pl onAdFailed, msg = " + msg);
                    }

                    @Override
                    public void onAdClick() {
                        Log.d(TAG, "pl onAdClick");
                    }

                    @Override
                    public void onAdEvent(int eventType) {
                        Log.d(TAG, "pl onAdEvent = " + eventType);
                    }
                });
                break;
            case R.id.bt_aggregate_ad:
                adContainer.removeAllViews();
                AggregateAdOption aggregateAdOption = new AggregateAdOption();
                aggregateAdOption.index = "1";
                // Asks the SDK for five ads in one aggregate view, shown in the shared container.
                aggregateAdOption.adCount = 5;
                GCenterSDK.getInstance().showAggregateAd(adContainer, aggregateAdOption, new IAdDefaultCallBack() {

                    @Override
                    public void onAdLoadStart() {
                        Log.d(TAG, "ag onAdLoadStart");
                    }

                    @Override
                    public void onAdLoadSuccess() {
                        Log.d(TAG, "ag onAdLoadSuccess");
                    }

                    @Override
                    public void onAdLoadFailure(String msg) {
                        Log.d(TAG, "ag onAdLoadFailure, msg = " + msg);
                    }

                    @Override
                    public void onADExposed() {
                        Log.d(TAG, "ag onADExposed");
                    }

                    @Override
                    public void onAdFailed(String msg) {
                        Log.d(TAG, "ag onAdFailed, msg = " + msg);
                    }

                    @Override
                    public void onAdClick() {
                        Log.d(TAG, "ag onAdClick");
                    }

                    @Override
                    public void onAdEvent(int eventType) {
                        Log.d(TAG, "ag onAdEvent = " + eventType);
                    }
                });
                break;
            case R.id.bt_interactive_page_ad:
                // The shared container is cleared here even though this ad is given the activity
                // rather than a container.
                adContainer.removeAllViews();
                InteractivePageAdOption pageAdOption = new InteractivePageAdOption();
                pageAdOption.index = "1";
                GCenterSDK.getInstance().showInteractivePageAd(this, pageAdOption);
                break;
            case R.id.bt_float_special_reward_ad:
                FloatSpecialRewardOption floatSpecialRewardOption = new FloatSpecialRewardOption();
                floatSpecialRewardOption.index = "floatSpecialReward";
                // Same reply pattern as the small-amount withdraw: onSuccess answers with success
                // and "500" when the switch is checked, or with failure and an error message,
                // through requestFloatSpecialReward.
                GCenterSDK.getInstance().showFloatSpecialReward(this, floatSpecialRewardOption, new IExtraRewardCallBack() {
                    @Override
                    public void onSuccess() {
                        //监听到 onSuccess 回调之后任务完成
                        toast("任务完成，游戏客户端发放奖励并告知sdk, 发放-" + (floatSpecialRewardSwitch.isChecked() ? "成功" : "失败"));

                        ExtraRewardResultOption extraRewardResultOption = new ExtraRewardResultOption();

                        if (floatSpecialRewardSwitch.isChecked()) {
                            extraRewardResultOption.specialRewardAmount = "500";
                            extraRewardResultOption.rewardResult = ExtraRewardResultOption.RESULT_SUCCESS;
                        } else {
                            extraRewardResultOption.rewardResult = ExtraRewardResultOption.RESULT_FAILED;
                            extraRewardResultOption.errorMsg = "奖励发放失败";
                        }

                        GCenterSDK.getInstance().requestFloatSpecialReward(extraRewardResultOption);
                    }
                });
                break;
            case R.id.bt_small_video_ad_stop:
                // Stop, pause and resume act on the SDK's small-video controller, which the
                // small-video button also touches before showing its ad.
                GCenterSDK.getInstance().getSmallVideoPlayController().stop();
                break;
            case R.id.bt_small_video_ad_pause:
                GCenterSDK.getInstance().getSmallVideoPlayController().pause();
                break;
            case R.id.bt_small_video_ad_resume:
                GCenterSDK.getInstance().getSmallVideoPlayController().resume();
                break;
            case R.id.bt_small_video_ad_recycle:
                // The controller is recycled before its views are removed from the container.
                GCenterSDK.getInstance().getSmallVideoPlayController().recycle();
                smallVideoAdContainer.removeAllViews();
                break;
            case R.id.bt_small_video_ad:
                // Both containers are cleared, so a small-video ad never sits beside an inline ad
                // or an earlier small video.
                adContainer.removeAllViews();
                smallVideoAdContainer.removeAllViews();
                SmallVideoAdOption smallVideoAdOption = new SmallVideoAdOption();
                smallVideoAdOption.index = "1";

                GCenterSDK.getInstance().getSmallVideoPlayController();
                GCenterSDK.getInstance().showSmallVideoAd(smallVideoAdContainer, smallVideoAdOption, new IAdDefaultCallBack() {
                    @Override
                    public void onAdLoadStart() {
                        Log.d(TAG, "small onAdLoadStart");
                    }

                    @Override
                    public void onAdLoadSuccess() {
                        Log.d(TAG, "small onAdLoadSuccess");
                    }

                    @Override
                    public void onAdLoadFailure(String msg) {
                        Log.d(TAG, "small onAdLoadFailure, msg = " + msg);
                    }

                    @Override
                    public void onADExposed() {
                        Log.d(TAG, "small onADExposed");
                    }

                    @Override
                    public void onAdFailed(String msg) {
                        Log.d(TAG, "small onAdFailed, msg = " + msg);
                    }

                    @Override
                    public void onAdClick() {
                        Log.d(TAG, "small onAdClick");
                    }

                    @Override
                    public void onAdEvent(int eventType) {
                        Log.d(TAG, "small onAdEvent = " + eventType);
                    }
                });
                break;
            case R.id.bt_cards:
                GCenterSDK.getInstance().openPage(this, "ig://com.ig.game?class=dialog_cards");
                break;
            case R.id.bt_coupon:
                GCenterSDK.getInstance().openPage(this, "ig://com.ig.game?class=activity_coupon&coupon_key=jtbzrltools");
                break;
            case R.id.bt_share_index:
                doIndexShare();
                break;
            default:
                break;
        }
    }

    /**
     * Does nothing but toast unless both fields are filled (TextUtils.isEmpty treats null and ""
     * alike). The extra map always carries the same three uid entries. Each result callback skips
     * its toast when ActivityUtil reports the activity as gone.
     */
    private void doIndexShare() {
        String shareAction = etShareAction.getEditableText().toString();
        String shareIndex = etShareIndex.getEditableText().toString();
        if (TextUtils.isEmpty(shareAction) || TextUtils.isEmpty(shareIndex)) {
            GCViewTools.toast(activity, "请输入ActionId 、index");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("uid0", "11");
        map.put("uid1", "21");
        map.put("uid2", "31");

        GCenterSDK.getInstance().share(activity, shareAction, shareIndex, map, new IShareCallBack() {
            @Override
            public void shareResult(int type, int status, String msg) {
                if (ActivityUtil.checkActivityExist(activity)) {
                    GCViewTools.toast(activity, "分享结果：type >> " + type + " ; status >> " + status + " ; msg >> " + msg);
                }
            }

            @Override
            public void shareError(int type, String msg) {
                if (ActivityUtil.checkActivityExist(activity)) {
                    GCViewTools.toast(activity, "分享失败：type >> " + type + " ; msg >> " + msg);
                }
            }
        });
    }

    private void openLotAd() {
        // Passes only the activity; the lot dialog ad takes no option or callback here.
        GCenterSDK.getInstance().showLotDialogAd(this);
    }

    /**
     * The index becomes the PartTimeJobOption index. Every callback toasts, and onAdClick adds the
     * job_wx string taken from the bundle it receives.
     */
    private void openJobAd(String index) {
        PartTimeJobOption option = new PartTimeJobOption();
        option.index = index;
        GCenterSDK.getInstance().showPartTimeJobAd(this, option, new IAdJobCallBack() {
            @Override
            public void onAdLoadStart() {
                toast("广告开始加载");
            }

            @Override
            public void onAdLoadSuccess() {
                toast("广告加载成功");
            }

            @Override
            public void onAdLoadFailure(String errMsg) {
                toast("广告加载失败：" + errMsg);
            }

            @Override
            public void onAdError(String errorMsg) {
                toast("广告出错");
            }

            @Override
            public void onAdShow(Bundle bundle) {
                toast("广告开始显示");
            }

            @Override
            public void onAdClose(Bundle bundle) {
                toast("广告关闭");
            }

            @Override
            public void onAdClick(Bundle bundle) {
                toast("广告点击---" + bundle.getString("job_wx"));
            }
        });
    }

    /**
     * Index and orientation go straight into the RewardVideoOption. Most overrides call the
     * adapter's own method before toasting; onReward only toasts.
     */
    private void openVideoAd(String index, int orientation) {
        RewardVideoOption option = new RewardVideoOption();
        option.index = index;
        option.orientation = orientation;
        GCenterSDK.getInstance().showRewardVideoAd(this, option, new AdRewardVideoCallBackAdapter() {

            @Override
            public void onAdLoadStart() {
                super.onAdLoadStart();
                toast("广告开始加载");
            }

            @Override
            public void onAdLoadSuccess() {
                super.onAdLoadSuccess();
            }

            @Override
            public void onAdLoadSuccess(final double rate) {
                super.onAdLoadSuccess(rate);

                // "#0.00000" keeps at least one integer digit and exactly five decimals; for
                // example, 0.123456 becomes "0.12346" and 2 becomes "2.00000".
                String rateStr = new DecimalFormat("#0.00000").format(rate);

                Log.d("rewardAd", "onAdLoadSuccess rate = " + rateStr);

                toast("广告加载成功， rate  = " + rateStr);
            }

            @Override
            public void onAdLoadFailure(String errMsg) {
                super.onAdLoadFailure(errMsg);
                toast("广告加载失败：" + errMsg);
            }

            @Override
            public void onAdShow() {
                super.onAdShow();
            }

            @Override
            public void onAdComplete() {
                super.onAdComplete();
                toast("广告播放完成");
            }

            @Override
            public void onAdError(String errMsg) {
                super.onAdError(errMsg);
                toast("广告播放出错");
            }

            @Override
            public void onAdClose(boolean rewarded) {
                super.onAdClose(rewarded);
                // rewarded is shown as received, so a viewer who closes early sees false here.
                toast("广告关闭, 激励成功 = " + rewarded);
            }

            @Override
            public void onReward() {
                toast("广告奖励");
            }
        });
    }

    /**
     * 调用支付
     */
    private void pay() {
        //  创建支付信息实体
        final GCPayInfo payInfo = new GCPayInfo();

        // Defaults to 1 when etPay is empty or not an integer; for example, "abc" keeps 1 and "30"
        // gives 30.
        int amount = 1;
        try {
            amount = Integer.parseInt(etPay.getEditableText().toString());
        } catch (Exception e) {
        }
        // Product, goods name, description, notice url and user name are fixed demo values; only
        // the amount, order id and user fields vary.
        payInfo.setProductId("com.jjlm.hw1");
        payInfo.setGoodsName("银鳞胸甲");
        payInfo.setGoodsDesc("银鳞胸甲Desc");
        payInfo.setAmount(amount);
        // The order id is "o_" plus the current epoch milliseconds, so it differs on every click
        // unless two clicks fall in the same millisecond.
        payInfo.setOrderId("o_" + System.currentTimeMillis());
        payInfo.setNoticeUrl("http://callback.demo-shop.example/fake/cp/callback");
        // User fields come from UserInfoManager at call time; both userId and roleId take the
        // roleID entry.
        payInfo.setOpenId(UserInfoManager.get().getValue("openId"));
        payInfo.setUserId(UserInfoManager.get().getValue("roleID"));
        payInfo.setUserName("张三丰");
        payInfo.setRoleId(UserInfoManager.get().getValue("roleID"));
        payInfo.setRoleName(UserInfoManager.get().getValue("roleName"));
        // setServerId is skipped when serverID is not an integer, so payInfo keeps the server id
        // it was created with.
        try {
            payInfo.setServerId(Integer.parseInt(UserInfoManager.get().getValue("serverID")));
        } catch (Exception e) {
        }
        payInfo.setServerName(UserInfoManager.get().getValue("serverName"));
        payInfo.addExtra("extKey1", "extValue1");
        payInfo.addExtra("extKey2", "extValue2");
        payInfo.addExtra("extKey..", "extValue..");
        //  调用付费
        GCenterSDK.getInstance().pay(activity, payInfo, new IPayCallBack() {
            @Override
            public void payResult(int code, String msg) {
                GCViewTools.toast(MainActivity.this, code + " >>> " + msg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded after the superclass call, so SDK flows started from this activity also
        // receive their results.
        GCenterSDK.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GCenterSDK.getInstance().onDestroy();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are passed to the SDK unchanged, after the superclass has handled
        // them.
        GCenterSDK.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // onPause, onResume, onStop, onStart and onDestroy each notify the SDK after the
        // superclass call.
        GCenterSDK.getInstance().onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();
        GCenterSDK.getInstance().onResume();

    }

    @Override
    protected void onStop() {
        super.onStop();
        GCenterSDK.getInstance().onStop();

    }

    @Override
    protected void onStart() {
        super.onStart();
        GCenterSDK.getInstance().onStart();

    }

    @Override
    public void onBackPressed() {
        // The default finish is replaced by the SDK exit flow; the app actually closes only when
        // exitCallBack receives 5000 and calls closeApp.
        GCenterSDK.getInstance().exitGame();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default key handling does not also act on
        // it, and exitGame is requested once for this event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            GCenterSDK.getInstance().exitGame();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Wraps GCViewTools.toast in runOnUiThread so that SDK callbacks and worker threads can call
     * it. When called on the UI thread it runs immediately.
     */
    private void toast(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GCViewTools.toast(MainActivity.this, msg);
            }
        });

    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        switch (msg.what) {
            case CODE_GET_OPEN_ID: {
                try {
                    String response = (String) msg.obj;
                    JSONObject jsonObject = new JSONObject(response);
                    jsonObject = jsonObject.getJSONObject("data");
                    UserInfoManager.get().update("openId", jsonObject.getString("open_id"));
                    tvAccount.append("\n" + UserInfoManager.get().getValue("openId"));


                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            default:
        }
        return false;
    }

    /**
     * The clip always has the label "Label". The success toast is shown even when no
     * ClipboardManager is available and nothing was copied.
     */
    private void copy(String msg) {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        ClipData clipData = ClipData.newPlainText("Label", msg);
        if (cm != null) {
            cm.setPrimaryClip(clipData);
        }
        toast("[" + msg + "] >> 复制成功");
    }

}
