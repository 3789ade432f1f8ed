package com.ai.x.cleaning.easy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.demo.cleanlib.service.CleanService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

/**
 * The start: Robolectric is the host device (mvn -q test -Dtest=AppStart). It does the host's part
 * and no more: it creates CleanService and registers its binder for bindService, launches
 * SplashActivity, and opens each activity that the app starts, printing each screen as it opens.
 * The tests use the same host methods.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    /**
     * The device's part: time runs only as the host lets it (each frame at its time, rather than
     * the clock jumping to an animation's end), and bindService finds CleanService, which
     * Robolectric does not create.
     */
    public static void host() {
        ShadowChoreographer.setPaused(true);
        Application app = RuntimeEnvironment.getApplication();
        CleanService service = Robolectric.buildService(CleanService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, CleanService.class), service.onBind(null));
    }

    /**
     * Runs the device for up to ms milliseconds, frame by frame, until the app starts an activity;
     * null if it starts none.
     */
    public static Intent nextStarted(long ms) {
        for (long t = 0; ; t += 10) {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null || t >= ms) {
                return next;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    /** Opens the activity that the intent names, as the device would. */
    public static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void collectTexts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.append(" [").append(((TextView) view).getText()).append(']');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static void print(Activity activity) {
        StringBuilder out = new StringBuilder(activity.getClass().getSimpleName())
                .append(": title \"")
                .append(((AppCompatActivity) activity).getSupportActionBar().getTitle())
                .append("\", texts:");
        collectTexts(activity.findViewById(android.R.id.content), out);
        System.out.println(out);
    }

    @Test
    public void start() throws Exception {
        host();
        Activity screen = open(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        print(screen);
        for (Intent next = nextStarted(10000); next != null; next = nextStarted(10000)) {
            screen = open(next);
            print(screen);
        }
    }
}
