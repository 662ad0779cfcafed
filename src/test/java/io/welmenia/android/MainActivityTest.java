/*
 * Checks MainActivity's link state with no server. A launch intent's data becomes deepLink's value
 * with intentVersion at 0. A later intent through newIntent replaces the link and raises the
 * version by one.
 */
package io.welmenia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.net.Uri;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsWithTheContainerAndFollowsTheLinksItIsGiven() {
        Uri first = Uri.parse("https://example.org/movie/first");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, first)).setup();
        MainActivity activity = controller.get();
        // The application's container is asserted non-null once setup has run.
        assertNotNull(((DdysApplication) activity.getApplication()).container);
        assertEquals(first, activity.deepLink.getValue());
        assertEquals(0, activity.intentVersion.getIntValue());

        Uri second = Uri.parse("https://example.org/list/second");
        controller.newIntent(new Intent(Intent.ACTION_VIEW, second));
        // assertSame checks that the very Uri instance handed in is held.
        assertSame(second, activity.deepLink.getValue());
        assertEquals(1, activity.intentVersion.getIntValue());
    }
}
