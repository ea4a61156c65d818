package com.telvovex.na.test;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import com.yx.ssty.game.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SdkButtonsTest {
    private MainActivity activity;

    @BeforeClass
    public static void startBackend() throws Exception {
        System.setProperty("api.host", Backend.start());
    }

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    private static String lastSdkLog() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("GCenterSDK");
        return logs.get(logs.size() - 1).msg;
    }

    @Test
    public void rewardVideoEndsInTheRewardToasts() {
        // One click runs the whole reward-video sequence: the load, success, play-end and reward
        // toasts all appear, and the close toast with the reward flag true comes last.
        click(R.id.bt_video_ad);
        assertTrue(ShadowToast.showedToast("广告开始加载"));
        assertTrue(ShadowToast.showedToast("广告加载成功， rate  = 1.00000"));
        assertTrue(ShadowToast.showedToast("广告播放完成"));
        assertTrue(ShadowToast.showedToast("广告奖励"));
        assertEquals("广告关闭, 激励成功 = true", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void containerAdsFillTheirContainers() {
        ViewGroup ads = activity.findViewById(R.id.view_ad_container);
        ViewGroup smallVideo = activity.findViewById(R.id.view_small_video_ad_container);
        click(R.id.bt_feed_ad_1);
        click(R.id.bt_banner_ad);
        // After a feed ad and then a banner, the shared container holds one child, and the
        // banner's exposure is logged under GCAdDemo.
        assertEquals(1, ads.getChildCount());
        assertTrue(ShadowLog.getLogsForTag("GCAdDemo").toString().contains("banner onADExposed"));

        click(R.id.bt_small_video_ad);
        // The small video ad empties the shared container and fills its own. Recycle is logged and
        // empties that container again.
        assertEquals(0, ads.getChildCount());
        assertEquals(1, smallVideo.getChildCount());
        click(R.id.bt_small_video_ad_recycle);
        assertEquals("smallVideo.recycle()", lastSdkLog());
        assertEquals(0, smallVideo.getChildCount());
    }

    @Test
    public void switchDecidesTheFloatRewardResult() {
        Switch reward = activity.findViewById(R.id.sw_float_special_reward_ad);
        // With the switch on, the float special reward logs result 1 and amount '500'. With it
        // off, the withdraw button logs result 0, no amount and an error message, and still ends
        // with its completion toast.
        reward.setChecked(true);
        click(R.id.bt_float_special_reward_ad);
        assertTrue(lastSdkLog(), lastSdkLog().startsWith("requestFloatSpecialReward(ExtraRewardResultOption{rewardResult=1, specialRewardAmount='500'"));

        reward.setChecked(false);
        click(R.id.bt_smallAmountWithdraw);
        assertTrue(lastSdkLog(), lastSdkLog().contains("rewardResult=0, specialRewardAmount=null, errorMsg='奖励发放失败'"));
        assertEquals("提现任务完成", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void verifyStateTokenAndCardsFollowSignIn() throws Exception {
        click(R.id.bt_login);
        // settle lets the sign-in work and its posted callbacks finish before the verify state is
        // read.
        AppRunner.settle();
        assertEquals("未人脸识别", ((TextView) activity.findViewById(R.id.tv_verify_state)).getText().toString());
        click(R.id.bt_token);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The token button copies the ticket to the clipboard and toasts it.
        assertEquals("t_demo_1001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("[t_demo_1001] >> 复制成功", ShadowToast.getTextOfLatestToast());

        ((TextView) activity.findViewById(R.id.coins)).setText("");
        // With the coin view emptied, the card toast ends in 0, and after settle the coin view
        // shows 1200.
        click(R.id.bt_cards);
        assertEquals("翻卡领取金币0", ShadowToast.getTextOfLatestToast());
        AppRunner.settle();
        assertEquals("金币数：1200", ((TextView) activity.findViewById(R.id.coins)).getText().toString());

        // After sign-out, both the verify-state view and that button's toast give the
        // unknown-state text.
        click(R.id.bt_logout);
        assertEquals("未知状态，请检查登录状态", ((TextView) activity.findViewById(R.id.tv_verify_state)).getText().toString());
        click(R.id.bt_get_verify_state);
        assertEquals("未知状态，请检查登录状态", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void exitFinishesTheScreen() {
        click(R.id.bt_exit);
        assertTrue(activity.isFinishing());
        assertEquals("退出游戏", ShadowToast.getTextOfLatestToast());
    }
}
