// Stand-in for the SDK's toast utility (not the real library); see README.md.
package com.jifen.qu.open.upload.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    public static void toast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
