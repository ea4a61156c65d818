/*
 * Covers the two share paths and the dialog button. The share screen opened from MainActivity
 * passes its typed action and index to the SDK. The main screen's own share button needs both
 * fields before calling the SDK. The dialog button shows a TestDialog.
 */
package com.telvovex.na.test;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.telvovex.na.test.dialog.TestDialog;
import com.yx.ssty.game.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShareAndDialogTest {

    @Test
    public void shareScreenSharesTheTypedActionAndIndex() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.bt_share).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), intent.getComponent().getClassName());

        // Built with the intent that MainActivity started, so it gets what a real launch passes.
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
        ((EditText) share.findViewById(R.id.et_share_action)).setText("a1");
        ((EditText) share.findViewById(R.id.et_share_index)).setText("i1");
        share.findViewById(R.id.bt_do_share).performClick();

        // The test SDK answers with type 0, status 1 and a message that echoes the action id and
        // the index.
        assertEquals("分享结果：type >> 0 ; status >> 1 ; msg >> 测试分享 actionId=a1 index=i1",
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void indexShareNeedsActionAndIndex() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((EditText) main.findViewById(R.id.etShareAction)).setText("a2");
        main.findViewById(R.id.bt_share_index).performClick();
        assertEquals("请输入ActionId 、index", ShadowToast.getTextOfLatestToast());
        // No GCenterSDK log line starts with the share call for a2, which shows the SDK was not
        // called while the index was empty.
        assertTrue(ShadowLog.getLogsForTag("GCenterSDK").stream().noneMatch(log -> log.msg.startsWith("share(a2")));

        ((EditText) main.findViewById(R.id.etShareIndex)).setText("i2");
        // With both fields filled, the same result toast appears.
        main.findViewById(R.id.bt_share_index).performClick();
        assertEquals("分享结果：type >> 0 ; status >> 1 ; msg >> 测试分享 actionId=a2 index=i2",
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dialogButtonShowsTheTestDialog() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.bt_dialog).performClick();
        // getLatestDialog is the most recently created dialog, so it must be the TestDialog and
        // still showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof TestDialog);
        assertTrue(dialog.isShowing());
    }
}
