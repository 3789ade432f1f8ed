/*
 * Robolectric tests of the splash screen's timed hand-off to home, and of home's four entries with
 * their titles and the tools they open.
 */
package com.ai.x.cleaning.easy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;

import com.ai.x.cleaning.easy.activity.AppManagerActivity;
import com.ai.x.cleaning.easy.activity.CpuCoolingActivity;
import com.ai.x.cleaning.easy.activity.JunkCleanActivity;
import com.ai.x.cleaning.easy.activity.MemoryBoosterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Before
    public void hostDevice() {
        AppStart.host();
    }

    @Test
    public void splashShowsItsBackgroundThenOpensHomeAfterTwoSeconds() throws Exception {
        SplashActivity splash = (SplashActivity) AppStart.open(
                new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        // Reads SplashActivity's mContent view directly and checks that its background was created
        // from R.drawable.splash.
        assertEquals(R.drawable.splash, shadowOf(splash.mContent.getBackground()).getCreatedFromResId());
        // With nextStarted stepping 10 ms, these two calls put home's start after 1950 ms and by
        // about 2050 ms, so a delay near 2000 ms passes.
        assertNull(AppStart.nextStarted(1950));
        assertEquals(MainActivity.class.getName(), AppStart.nextStarted(100).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void homeEntriesNameAndOpenTheFourTools() throws Exception {
        Activity home = AppStart.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // The three arrays are parallel: index i pairs a button with its text and its tool.
        int[] entries = {R.id.btn_junk, R.id.btn_booster, R.id.btn_cpu, R.id.btn_app};
        String[] words = {"Junk Clean", "Memory Booster", "CPU Cooling", "App Manager"};
        Class<?>[] tools = {JunkCleanActivity.class, MemoryBoosterActivity.class, CpuCoolingActivity.class,
                AppManagerActivity.class};
        for (int i = 0; i < entries.length; i++) {
            Button entry = (Button) home.findViewById(entries[i]);
            assertEquals(words[i], entry.getText().toString());
            entry.performClick();
            // A wait of 0 pops the intent this click started, so each entry's start is checked
            // before the next click.
            assertEquals(tools[i].getName(), AppStart.nextStarted(0).getComponent().getClassName());
        }
    }
}
