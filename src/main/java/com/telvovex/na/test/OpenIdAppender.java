/*
 * Main-thread runnable, posted by TicketLoginTask, that appends the openId from UserInfoManager to
 * the activity's account text on a new line.
 */
package com.telvovex.na.test;

import com.telvovex.na.test.info.UserInfoManager;

class OpenIdAppender implements Runnable {
    final TicketLoginTask task;

    OpenIdAppender(TicketLoginTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.activity.tvAccount.append("\n" + UserInfoManager.get().getValue("openId"));
    }
}
