/*
 * Robolectric test that DrawableLoader calls back only for names that resolve to the app's
 * drawables, and gives the ids in the order of the names.
 */
package com.ai.x.cleaning.easy.resources;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ai.x.cleaning.easy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DrawableLoaderTest {

    @Test
    public void callsBackOnlyWhenEveryNameResolvesWithIdsInTheOrderOfTheNames() {
        final List<Object> calls = new ArrayList<>();
        DrawableLoader loader = DrawableLoader.forContext(RuntimeEnvironment.getApplication());
        assertFalse(loader.withName("no_such_art").hasId());
        // An unresolved single name skips the callback rather than passing an id of 0.
        loader.withName("no_such_art").into(id -> calls.add(id));
        // One missing name stops the callback for the whole set, even though the first name
        // resolves.
        loader.withNames("ic_cpu_center", "no_such_art").into(ids -> calls.add(ids));
        assertTrue(calls.isEmpty());

        loader.withNames("ic_cpu_snow", "splash").into(ids -> calls.add(ids));
        // Only the successful call added an entry, so it sits at index 0, with the ids in the
        // order of the names.
        assertArrayEquals(new int[] {R.drawable.ic_cpu_snow, R.drawable.splash}, (int[]) calls.get(0));
    }
}
