/*
 * Drives the app from the command line under Robolectric. main puts its settings and the steps
 * into system properties and runs Play through JUnitCore. Play reads the steps back from those
 * properties, because the runner creates Play itself. Play keeps the open screens as a stack of
 * activity controllers and applies each step to the top one. After each step, report runs settle,
 * prints only what is new and syncs the stack with finished and started screens. The other tests
 * also call settle after sign-in and similar clicks.
 */
package com.telvovex.na.test;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app under Robolectric and plays the steps given as arguments:
 * NAME clicks the view with that id on the screen on top, NAME=TEXT types into an EditText (on/off for a Switch),
 * back presses back. After each step it prints the toasts, log lines, dialogs and screens that came of it.
 * Not a test: surefire skips it. Start it as the README says.
 */
public class AppRunner {

    public static void main(String[] args) throws Exception {
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        }
        if (System.getProperty("api.host") == null) {
            System.setProperty("api.host", Backend.start());
        }
        // play splits on newlines, so a step cannot contain one, and a run with no arguments gives
        // one empty step, which play skips.
        System.setProperty("runner.steps", String.join("\n", args));
        Result result = new JUnitCore().run(Play.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * Lets the threads the app started finish and runs what they posted to the main thread.
     */
    public static void settle() throws InterruptedException {
        // Runs up to 10 rounds. Each round runs what is queued on the main looper, then joins
        // every live non-daemon thread with the default Thread- name, each for at most 10 s. A
        // round that finds no such thread ends the wait. Daemon threads, such as the backend's
        // output pump, are never waited on.
        for (int round = 0; round < 10; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean waited = false;
            for (Thread thread : Thread.getAllStackTraces().keySet()) {
                if (thread.getName().startsWith("Thread-") && !thread.isDaemon() && thread.isAlive()) {
                    thread.join(10000);
                    waited = true;
                }
            }
            if (!waited) {
                return;
            }
        }
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Play {
        /**
         * Stack of screens: peek is the top screen that steps act on, and peekLast is the first
         * screen, MainActivity.
         */
        private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
        /**
         * toasts and logs count the items already printed, so each report prints only newer ones,
         * and dialog is the last dialog printed.
         */
        private int toasts;
        private int logs;
        private Dialog dialog;

        @Test
        public void play() throws Exception {
            screens.push(Robolectric.buildActivity(MainActivity.class).setup());
            report("start");
            for (String step : System.getProperty("runner.steps").split("\n")) {
                if (!step.isEmpty() && !screens.isEmpty()) {
                    perform(screens.peek().get(), step);
                    report(step);
                }
            }
            if (!screens.isEmpty()) {
                Activity top = screens.peek().get();
                System.out.println("== texts of " + top.getClass().getSimpleName());
                printTexts(top.getWindow().getDecorView());
            }
            while (!screens.isEmpty()) {
                screens.pop().pause().stop().destroy();
            }
            report("destroy");
        }

        private void perform(Activity top, String step) {
            // the host's task: the screens of the runner, as ActivityManager.getRunningTasks tells them
            ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
            task.id = top.getTaskId();
            task.numActivities = screens.size();
            task.topActivity = top.getComponentName();
            task.baseActivity = screens.peekLast().get().getComponentName();
            shadowOf((ActivityManager) top.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(List.of(task));
            if (step.equals("back")) {
                top.onBackPressed();
                return;
            }
            // A step splits at its first '=': 'et_pay=6' types 6 into et_pay, and 'bt_login'
            // clicks bt_login. For a view that is not an EditText, only the text 'on' checks it.
            int eq = step.indexOf('=');
            String name = eq < 0 ? step : step.substring(0, eq);
            View view = top.findViewById(top.getResources().getIdentifier(name, "id", top.getPackageName()));
            // An unknown name is printed, and the step does nothing else.
            if (view == null) {
                System.out.println("no view " + name + " on " + top.getClass().getSimpleName());
            } else if (eq < 0) {
                view.performClick();
            } else if (view instanceof EditText) {
                ((EditText) view).setText(step.substring(eq + 1));
            } else {
                ((CompoundButton) view).setChecked(step.substring(eq + 1).equals("on"));
            }
        }

        private void report(String step) throws InterruptedException {
            // settle runs first, so background work and what it posted are done before anything is
            // printed.
            settle();
            System.out.println("== " + step);
            Application app = RuntimeEnvironment.getApplication();
            List<Toast> shown = shadowOf(app).getShownToasts();
            for (; toasts < shown.size(); toasts++) {
                System.out.println("toast: " + ReflectionHelpers.getField(Shadow.extract(shown.get(toasts)), "text"));
            }
            List<ShadowLog.LogItem> items = ShadowLog.getLogs();
            for (; logs < items.size(); logs++) {
                ShadowLog.LogItem item = items.get(logs);
                // Maps the Log priority to one letter of the string, e.g. 6 (Log.ERROR) gives
                // index 5, 'E', and values above 7 are capped to 'A'.
                System.out.println("log " + "VVDIWEA".charAt(Math.min(item.type, 7) - 1) + "/" + item.tag + ": " + item.msg);
            }
            Dialog latest = ShadowDialog.getLatestDialog();
            // A dialog is printed once: when it is the latest, still showing and not the one
            // printed before.
            if (latest != null && latest != dialog && latest.isShowing()) {
                dialog = latest;
                System.out.println("dialog shown:");
                printTexts(latest.getWindow().getDecorView());
            }
            // The intent is taken from the screen that ran the step, before finished screens are
            // popped, and only one started screen per step is picked up.
            Intent next = screens.isEmpty() ? null : shadowOf(screens.peek().get()).getNextStartedActivity();
            // Popping comes before pushing, so a screen that started another and finished itself
            // leaves the new one on top.
            while (!screens.isEmpty() && screens.peek().get().isFinishing()) {
                System.out.println("screen finished: " + screens.peek().get().getClass().getSimpleName());
                screens.pop().pause().stop().destroy();
            }
            if (next != null) {
                System.out.println("screen started: " + next.getComponent().getClassName());
                try {
                    screens.push(Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup());
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            }
        }

        private void printTexts(View view) {
            // A TextView without an id takes its parent's id plus ' child', e.g. a bare TextView
            // in ll_account prints 'll_account child: …'. The root, whose parent is not a View,
            // keeps its own id.
            View named = view.getId() != View.NO_ID || !(view.getParent() instanceof View) ? view : (View) view.getParent();
            // Only TextViews, which include buttons and EditTexts, are printed, and views that are
            // not shown are marked '(hidden)'.
            if (view instanceof TextView && named.getId() != View.NO_ID) {
                String id = named.getResources().getResourceEntryName(named.getId()) + (named == view ? "" : " child");
                String shown = view.isShown() ? "" : " (hidden)";
                System.out.println("  " + id + shown + ": " + ((TextView) view).getText());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    printTexts(((ViewGroup) view).getChildAt(i));
                }
            }
        }
    }
}
