/*
 * Follows role data from the edit screen into the report and pay calls. Values saved in a
 * UserInfoActivity started from MainActivity's intent must show in the report toast, in the pay
 * call logged under GCenterSDK, and in a new edit screen.
 */
package com.telvovex.na.test;

import android.app.Activity;
import android.widget.EditText;

import com.yx.ssty.game.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RoleInfoAndPayTest {

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Takes the newest message under the GCenterSDK tag, and throws when nothing was logged under
     * that tag.
     */
    private static String lastSdkLog() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("GCenterSDK");
        return logs.get(logs.size() - 1).msg;
    }

    @Test
    public void savedRoleValuesGoIntoReportsAndPay() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.set_info).performClick();
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        type(info, R.id.et_roleID, "r42");
        type(info, R.id.et_roleName, "hero");
        type(info, R.id.et_serverID, "7");
        type(info, R.id.et_serverName, "s7");
        info.findViewById(R.id.bt_save).performClick();
        assertTrue(info.isFinishing());

        main.findViewById(R.id.bt_report).performClick();
        String report = ShadowToast.getTextOfLatestToast();
        // Each field in the toast ends with a comma and a newline, so the asserts include them to
        // match whole values.
        assertTrue(report, report.contains("infoType='role_info',\n"));
        assertTrue(report, report.contains("roleID='r42',\n"));
        assertTrue(report, report.contains("serverName='s7',\n"));

        type(main, R.id.et_pay, "6");
        main.findViewById(R.id.bt_pay).performClick();
        String pay = lastSdkLog();
        // In the pay log the server id is unquoted and the names are quoted, so the assert keeps
        // that form.
        assertTrue(pay, pay.contains("amount=6,") && pay.contains("roleId='r42'") && pay.contains("roleName='hero'")
                && pay.contains("serverId=7,") && pay.contains("serverName='s7'"));
        assertEquals("6001 >>> 未支付：测试 SDK 没有支付渠道", ShadowToast.getTextOfLatestToast());

        type(main, R.id.et_pay, "six");
        main.findViewById(R.id.bt_pay).performClick();
        // Text that is not a number still pays, with amount 1 in the log.
        assertTrue(lastSdkLog().contains("amount=1,"));

        // Built with no intent, so the field comes from the process-wide UserInfoManager and not
        // from the first screen.
        UserInfoActivity again = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        assertEquals("r42", ((EditText) again.findViewById(R.id.et_roleID)).getText().toString());
    }
}
