/*
 * Robolectric tests that open each animated tool from home, let its frames run until it starts the
 * result screen, and check the tool's final animated state. assertResult then opens that result
 * and checks its title, icon, slogan and single ad view. Further tests show that a destroyed tool
 * starts nothing, and that an empty AnimationSet cancels without throwing.
 */
package com.ai.x.cleaning.easy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ai.x.cleaning.easy.activity.CpuCoolingActivity;
import com.ai.x.cleaning.easy.activity.MemoryBoosterActivity;
import com.ai.x.cleaning.easy.activity.ResultActivity;
import com.ai.x.cleaning.easy.anim.AnimationSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Each tool from the home screen to its result screen. */
@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

    @Before
    public void hostService() {
        AppStart.host();
    }

    /**
     * Reads the title the screen set on the support action bar. AppManagerTest uses it too.
     */
    static String title(Activity activity) {
        return ((AppCompatActivity) activity).getSupportActionBar().getTitle().toString();
    }

    /**
     * Opens home, clicks the given entry, and opens the tool that the click started. The click
     * starts it at once, so a wait of 0 is enough.
     */
    static Activity openFromHome(int entry) throws Exception {
        Activity home = AppStart.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        home.findViewById(entry).performClick();
        return AppStart.open(AppStart.nextStarted(0));
    }

    /** The tool has finished and opened the result screen, which shows the result for its flag. */
    private static void assertResult(Activity tool, Intent started, String title, int icon, String slogan)
            throws Exception {
        // The tool must finish itself when it opens the result, so going back does not return to
        // it.
        assertTrue(tool.isFinishing());
        assertEquals(ResultActivity.class.getName(), started.getComponent().getClassName());
        Activity result = AppStart.open(started);
        assertEquals(title, title(result));
        ImageView shown = (ImageView) result.findViewById(R.id.iv_show);
        assertEquals(icon, shadowOf(shown.getDrawable()).getCreatedFromResId());
        assertEquals(slogan, ((TextView) result.findViewById(R.id.tv_show)).getText().toString());
        // The result screen must have placed exactly one ad view into re_ad.
        assertEquals(1, ((ViewGroup) result.findViewById(R.id.re_ad)).getChildCount());
    }

    @Test
    public void junkCleanTurnsRingAndShrinksIconsThenShowsJunkResult() throws Exception {
        Activity tool = openFromHome(R.id.btn_junk);
        assertEquals("Junk Clean", title(tool));
        Intent started = AppStart.nextStarted(3000);
        // The values are read after the result was started, so they are the animations' end
        // states. 1800 degrees is five full turns, and a scale of 0 means the icons have shrunk
        // away.
        assertEquals(1800f, tool.findViewById(R.id.iv_junk_rotate2).getRotation(), 0f);
        assertEquals(0f, tool.findViewById(R.id.iv_junk_icons).getScaleX(), 0f);
        assertResult(tool, started, "Junk Clean", R.drawable.ic_result_junk, "Your phone is very clean");
    }

    @Test
    public void memoryBoosterShrinksRingAndFliesRocketThenShowsMemoryResult() throws Exception {
        Activity tool = openFromHome(R.id.btn_booster);
        assertEquals("Memory Booster", title(tool));
        Intent started = AppStart.nextStarted(3000);
        View rocket = tool.findViewById(R.id.iv_booster_rocket);
        assertTrue(rocket.getBottom() > 0);
        // The rocket's upward shift equals its bottom edge, which puts it just above the top of
        // its parent. The bottom must be above 0 for this check to mean anything.
        assertEquals(-rocket.getBottom(), rocket.getTranslationY(), 0f);
        assertEquals(0f, tool.findViewById(R.id.iv_booster_rotate).getScaleX(), 0f);
        assertEquals(0f, tool.findViewById(R.id.iv_booster_bg).getScaleY(), 0f);
        assertResult(tool, started, "Memory Booster", R.drawable.ic_result_booster, "Your phone runs fast now");
    }

    @Test
    public void cpuCoolingSnowsWhileRingTurnsThenShowsCpuResultAt3200Ms() throws Exception {
        Activity tool = openFromHome(R.id.btn_cpu);
        assertEquals("CPU Cooling", title(tool));
        assertNull(AppStart.nextStarted(1000));
        // After 1000 ms, cl_content holds more than its two fixed children, because snowflake
        // views have been added while the ring turns.
        assertTrue(((ViewGroup) tool.findViewById(R.id.cl_content)).getChildCount() > 2);
        assertTrue(tool.findViewById(R.id.iv_cpu_rotate).getRotation() > 0f);
        // 1000 ms plus 2150 ms with no start, then a start within 150 more, bounds the result's
        // opening to about 3150 to 3300 ms.
        assertNull(AppStart.nextStarted(2150));
        assertResult(tool, AppStart.nextStarted(150), "CPU Cooling", R.drawable.ic_result_cpu,
                "Your CPU is cool now");
    }

    @Test
    public void toolLeftBeforeItsEndOpensNoResult() {
        // The tools are built directly rather than from home, so no intent is queued before the
        // check at 500 ms.
        ActivityController<CpuCoolingActivity> cpu = Robolectric.buildActivity(CpuCoolingActivity.class).setup();
        ActivityController<MemoryBoosterActivity> booster =
                Robolectric.buildActivity(MemoryBoosterActivity.class).setup();
        assertNull(AppStart.nextStarted(500));
        // Destroying runs AnimationActivity.onDestroy, which cancels the tool's animators and
        // drops its pending runnables. 5000 ms of frames afterwards must then start no result.
        cpu.pause().stop().destroy();
        booster.pause().stop().destroy();
        assertNull(AppStart.nextStarted(5000));
    }

    @Test
    public void animationSetWithNothingTrackedCancelsWithoutFailing() {
        new AnimationSet().cancelAndHide();
    }
}
