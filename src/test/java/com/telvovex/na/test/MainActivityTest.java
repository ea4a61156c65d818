/*
 * Checks the first state of MainActivity after setup() has taken it through create, start and
 * resume. The sign-in button is visible, the account and pay panels are hidden, and the latest
 * toast is the test SDK's init message.
 */
package com.telvovex.na.test;

import android.view.View;

import com.yx.ssty.game.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsSignedOutAndToastsTheSdkInit() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.bt_login).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_account).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_pay).getVisibility());
        assertEquals("初始化成功（测试 SDK）", ShadowToast.getTextOfLatestToast());
    }
}
