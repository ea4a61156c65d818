/*
 * A plain Dialog tied to an activity, whose content is the dialog_test layout set in onCreate,
 * which Dialog runs when it is first shown.
 */
package com.telvovex.na.test.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import com.yx.ssty.game.R;

public class TestDialog extends Dialog {

    public TestDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_test);
    }
}
