/*
 * Edits the role fields that UserInfoManager holds for the whole process. On create, each EditText
 * is filled from the stored value of its key, and Save writes every field back and closes the
 * screen.
 */
package com.telvovex.na.test;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.telvovex.na.test.info.UserInfoManager;
import com.yx.ssty.game.R;

/**
 * 设置上报与支付所带的角色信息
 */
public class UserInfoActivity extends Activity {

    /**
     * KEYS and IDS are read in step by index, so a key and the view that edits it must sit at the
     * same position in both arrays.
     */
    private static final String[] KEYS = {"roleID", "roleLevel", "vipLevel", "roleName", "sectID", "sectName",
            "serverID", "serverName", "roleLevelUpTime", "roleCreateTime"};

    private static final int[] IDS = {R.id.et_roleID, R.id.et_roleLevel, R.id.et_vipLevel, R.id.et_roleName, R.id.et_sectID,
            R.id.et_sectName, R.id.et_serverID, R.id.et_serverName, R.id.et_roleLevelUpTime, R.id.et_roleCreateTime};

    private final EditText[] fields = new EditText[KEYS.length];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        for (int i = 0; i < KEYS.length; i++) {
            fields[i] = findViewById(IDS[i]);
            // A key that was never stored gives null, which the EditText shows as empty.
            fields[i].setText(UserInfoManager.get().getValue(KEYS[i]));
        }
        findViewById(R.id.bt_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < KEYS.length; i++) {
                    // Trimmed text is stored even when it is empty, so a cleared field keeps an
                    // empty string and the key is not removed.
                    UserInfoManager.get().update(KEYS[i], fields[i].getText().toString().trim());
                }
                finish();
            }
        });
    }
}
