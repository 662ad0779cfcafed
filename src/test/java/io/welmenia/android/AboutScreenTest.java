/*
 * Starts the app against a stub site server and goes from the account tab to the about page, where
 * it checks the six section titles. It then opens the contact section, checks the card texts and
 * verifies that tapping the channel handle fires a VIEW intent for its link.
 */
package io.welmenia.android;

import static io.welmenia.android.Screens.find;
import static io.welmenia.android.Screens.settle;
import static io.welmenia.android.Screens.tap;
import static io.welmenia.android.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import java.io.File;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.SiteServer;

@RunWith(RobolectricTestRunner.class)
public class AboutScreenTest {
    /** The about page, from the account tab, lists the six sections; 联系方式 shows the code's cards with the site config's contacts, one opens its URL. */
    @Test
    public void listsTheSectionsAndTheContactCardsOpenTheSiteContacts() throws Exception {
        // The server reads its data from stubs/data, and the finally block stops it even when an
        // assertion fails.
        SiteServer site = new SiteServer(new File("stubs/data")).start();
        try {
            MainActivity activity = Screens.start(site);
            View root = activity.getWindow().getDecorView();
            waitFor(root, "我的");
            tap(find(root, "我的"));
            settle();
            tap(find(root, "关于我们"));
            // 商务合作 is the last expected section, so waiting for it before reading the returned
            // texts lets every title be present when they are checked.
            List<String> texts = waitFor(root, "商务合作");
            assertTrue(texts.toString(), texts.containsAll(Arrays.asList("关于我们", "联系方式", "隐私政策", "常见问题", "支持我们", "商务合作")));

            tap(find(root, "联系方式"));
            texts = waitFor(root, "@site_channel");
            assertTrue(texts.toString(), texts.containsAll(Arrays.asList("邮箱", "发送邮件给我们", "contact@mail.test", "Telegram",
                    "通过 TG 联系我们", "X", "关注我们的动态")));
            tap(find(root, "@site_channel"));
            // Robolectric records started activities instead of launching them, so the next
            // recorded intent is the one that the tap produced.
            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertEquals("https://t.me/site_channel", opened.getDataString());
        } finally {
            site.stop();
        }
    }
}
