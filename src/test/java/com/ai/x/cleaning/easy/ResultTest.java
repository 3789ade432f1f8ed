/*
 * Robolectric tests of the result screen, reached the way CPU cooling opens it. One test checks
 * that each of the four cards opens its tool and finishes the result. The other checks that, on
 * resume, the ad is rebuilt only when the stored time of its showing is old enough.
 */
package com.ai.x.cleaning.easy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.ai.x.cleaning.easy.activity.AppManagerActivity;
import com.ai.x.cleaning.easy.activity.CpuCoolingActivity;
import com.ai.x.cleaning.easy.activity.JunkCleanActivity;
import com.ai.x.cleaning.easy.activity.MemoryBoosterActivity;
import com.ai.x.cleaning.easy.activity.ResultActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ResultTest {

    @Before
    public void hostDevice() {
        AppStart.host();
    }

    /** The result screen as CPU cooling opens it. */
    private static Intent resultOfCpuCooling() throws Exception {
        AppStart.open(new Intent(RuntimeEnvironment.getApplication(), CpuCoolingActivity.class));
        // CPU cooling starts the result at about 3200 ms, so 4000 ms of frames is enough to catch
        // that intent.
        return AppStart.nextStarted(4000);
    }

    @Test
    public void cardsOpenTheirToolsAndFinishTheResult() throws Exception {
        Intent result = resultOfCpuCooling();
        int[] cards = {R.id.iv_junk, R.id.iv_booster, R.id.iv_cpu, R.id.iv_app};
        Class<?>[] tools = {JunkCleanActivity.class, MemoryBoosterActivity.class, CpuCoolingActivity.class,
                AppManagerActivity.class};
        for (int i = 0; i < cards.length; i++) {
            // The same intent is opened again for every card, because each click finishes the
            // screen it was made on.
            Activity screen = AppStart.open(result);
            screen.findViewById(cards[i]).performClick();
            assertEquals(tools[i].getName(), AppStart.nextStarted(0).getComponent().getClassName());
            assertTrue(screen.isFinishing());
            // lets ButterKnife take clicks again, as the device would
            assertNull(AppStart.nextStarted(100));
        }
    }

    /** Comes back to the screen when the ad was shown that many seconds ago. */
    private static void comeBack(ActivityController<ResultActivity> result, int secondsSinceAdShown) {
        result.pause();
        // Between pause and resume, this writes the time the ad was shown into the preferences the
        // screen reads on resume. For 20 seconds the stored value is now minus 20000 ms.
        result.get().getSharedPreferences("out_view_in_native", Context.MODE_PRIVATE).edit()
                .putLong("out_time_in_native", System.currentTimeMillis() - secondsSinceAdShown * 1000L)
                .commit();
        result.resume();
    }

    @Test
    public void adReloadsOnResumeOnlyAfterTheRefreshSeconds() throws Exception {
        ActivityController<ResultActivity> result =
                Robolectric.buildActivity(ResultActivity.class, resultOfCpuCooling()).setup();
        ViewGroup ad = (ViewGroup) result.get().findViewById(R.id.re_ad);
        View shown = ad.getChildAt(0);
        // 20 seconds must keep the same ad view and 31 seconds must replace it, so the refresh
        // limit lies above 20 and at most 31 seconds.
        comeBack(result, 20);
        assertSame(shown, ad.getChildAt(0));
        comeBack(result, 31);
        assertNotSame(shown, ad.getChildAt(0));
    }
}
