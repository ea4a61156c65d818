// Stand-in for the SDK's framework utilities (not the real library); see README.md.
package com.jifen.framework.core.utils;

import android.app.Activity;

public class ActivityUtil {

    public static boolean checkActivityExist(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
