package com.telvovex.na.test;

import android.view.View;
import android.widget.TextView;

import com.telvovex.na.test.utils.Sign;
import com.yx.ssty.game.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        System.setProperty("api.host", Backend.start());
    }

    /**
     * Clears the ticket after each test so the next one runs with the default account again.
     */
    @After
    public void defaultAccount() {
        System.clearProperty("gcenter.ticket");
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void signInShowsAccountOpenIdAndBalanceAndReportsThenSignOut() throws Exception {
        // Set before the activity is built, so this sign-in uses the t_demo_2002 ticket.
        System.setProperty("gcenter.ticket", "t_demo_2002");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        activity.findViewById(R.id.bt_login).performClick();
        // settle waits for the sign-in work, so the account, open id and balance are in place
        // before the asserts.
        AppRunner.settle();

        assertTrue(text(activity, R.id.tv_account).contains("ticket='t_demo_2002'"));
        assertTrue(text(activity, R.id.tv_account).contains("\noid_demo_2002"));
        assertEquals("金币数：35", text(activity, R.id.coins));
        // Both the role_create and the role_loaded reports are logged under GCenterSDK after
        // sign-in.
        String reports = ShadowLog.getLogsForTag("GCenterSDK").toString();
        assertTrue(reports.contains("infoType='role_create'"));
        assertTrue(reports.contains("infoType='role_loaded'"));

        activity.findViewById(R.id.bt_logout).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bt_login).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_account).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_account).getVisibility());
    }

    @Test
    public void ticketTheBackendDoesNotKnowShowsNoOpenIdOrBalance() throws Exception {
        System.setProperty("gcenter.ticket", "t_unknown");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        activity.findViewById(R.id.bt_login).performClick();
        AppRunner.settle();

        // An unknown ticket still shows the account panel with the ticket, but with no open id and
        // an empty coin text.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_account).getVisibility());
        assertTrue(text(activity, R.id.tv_account).contains("ticket='t_unknown'"));
        assertFalse(text(activity, R.id.tv_account).contains("oid_"));
        assertEquals("", text(activity, R.id.coins));
    }

    @Test
    public void withNoHostSettingTicketAndBalanceGoOverHttps() throws Exception {
        String host = System.clearProperty("api.host");
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            activity.findViewById(R.id.bt_login).performClick();
            // getCoin is called directly so that a balance request is made too. The log lines
            // under the tag 'demo' then hold both request URLs.
            activity.getCoin("gc_demo_app", "gcenter", "t_demo_1001", "oid_demo_1001");
            AppRunner.settle();
        } finally {
            System.setProperty("api.host", host);
        }
        String urls = ShadowLog.getLogsForTag("demo").toString();
        assertTrue(urls, urls.contains("https://api-qa.demo-backend.example/x/open/user/ticket"));
        assertTrue(urls, urls.contains("https://api-qa.demo-backend.example/x/open/coin/balance"));
        assertFalse(urls, urls.contains("http://"));
    }

    @Test
    public void signIsTheMd5OfTheSortedParameters() {
        // TreeMap order gives the string a=1&b=中 before hashing, and the non-ASCII value exercises
        // the UTF-8 encoding.
        assertEquals("de31666a1b8d60d0172a7aa12e7112d1", Sign.sign(Map.of("b", "中", "a", "1")));
    }
}
