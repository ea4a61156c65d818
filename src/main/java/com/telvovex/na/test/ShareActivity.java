/*
 * Lets the user type an action id and an index and passes both strings, as typed, to
 * GCenterSDK.share with an empty extra-parameter map. The SDK answers through an IShareCallBack,
 * and each of its two methods shows a short toast with the values it was given.
 */
package com.telvovex.na.test;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.telvovex.na.test.utils.GCViewTools;
import com.qtt.gcenter.sdk.GCenterSDK;
import com.qtt.gcenter.sdk.interfaces.IShareCallBack;
import com.yx.ssty.game.R;

import java.util.HashMap;

/**
 * 分享页：按 ActionId 与 index 调用 Sdk 分享
 */
public class ShareActivity extends Activity implements View.OnClickListener {

    private EditText etAction;
    private EditText etIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        etAction = findViewById(R.id.et_share_action);
        etIndex = findViewById(R.id.et_share_index);
        findViewById(R.id.bt_do_share).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Empty fields are sent as empty strings, because this screen checks nothing before
        // calling the SDK.
        GCenterSDK.getInstance().share(this, etAction.getText().toString(), etIndex.getText().toString(),
                new HashMap<String, String>(), new IShareCallBack() {
                    @Override
                    public void shareResult(int type, int status, String msg) {
                        GCViewTools.toast(ShareActivity.this, "分享结果：type >> " + type + " ; status >> " + status + " ; msg >> " + msg);
                    }

                    @Override
                    public void shareError(int type, String msg) {
                        // An error carries no status, so only the type and the message are shown.
                        GCViewTools.toast(ShareActivity.this, "分享失败：type >> " + type + " ; msg >> " + msg);
                    }
                });
    }
}
