/*
 * Checks ContentDirector's two stored values, the first-time flag and the list of maps, on the
 * Robolectric application, whose preferences the tests expect to start empty.
 */
package com.lannomex.multicraft.free.miner.story.util;

import android.content.Context;

import com.lannomex.multicraft.free.miner.story.entity.MapMCPE;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The content preferences. */
@RunWith(RobolectricTestRunner.class)
public class ContentDirectorTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void firstTimeUntilSet() {
        assertTrue(ContentDirector.isFirstTime(context));
        ContentDirector.setFirstTime(context);
        assertFalse(ContentDirector.isFirstTime(context));
    }

    @Test
    public void filmsEmptyUntilStoredThenGivenBack() {
        assertTrue(ContentDirector.getFilms(context).isEmpty());
        // instanceof checks that the items are read back as MapMCPE objects and not as some
        // generic type.
        ContentDirector.updateFilms(Arrays.asList(new MapMCPE(), new MapMCPE()), context);
        List<MapMCPE> films = ContentDirector.getFilms(context);
        assertEquals(2, films.size());
        assertTrue(films.get(0) instanceof MapMCPE);
    }
}
