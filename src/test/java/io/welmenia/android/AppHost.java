/*
 * Runs the app interactively: main runs the nested Session test through JUnitCore and exits with 0
 * or 1. Session.run starts the site stub and the movie-database server, applies the system
 * properties and preferences, and launches MainActivity. It then handles one input line at a time,
 * pumping the main looper and printing the screen after each command. The view helpers walk the
 * decor view recursively and skip views that are not VISIBLE. screen keeps two counters so each
 * notification and toast is printed once, and it drains started intents from Robolectric's queue.
 */
package io.welmenia.android;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.graphics.Canvas;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import stubs.SiteServer;
import stubs.TmdbServer;

/**
 * The README's start command: runs MainActivity in Robolectric and reads commands from standard input
 * (show, tap TEXT, type FIELD TEXT, back, open LINK, wait MS, shot FILE.png, quit), printing the screen after each;
 * tap also takes a link inside a text, or a posted notification by its title or text.
 * The site's stub server runs on 127.0.0.1 and the custom-domain setting points the app at it. Before the app starts,
 * -Dsite.update=N (or N,force) has the stub's config offer version N, and -Dsite.airs=NAME places that show in
 * its TV calendar today. The user has allowed notifications; each one posted, each activity started (a link opened
 * outside, the installer) and each toast is printed below the screen.
 */
public class AppHost {
    public static void main(String[] args) {
        // Running the session as a Robolectric test is what gives it an Android environment; the
        // stack trace of each failure goes to standard error.
        Result result = JUnitCore.runClasses(Session.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Session {
        private ActivityController<MainActivity> controller;
        private MainActivity activity;
        /**
         * This counts the posted notifications that screen has already printed, so each later call
         * prints only the new ones.
         */
        private int notificationsShown;
        /**
         * This counts the toasts that screen has already printed.
         */
        private int toastsShown;

        @Test
        public void run() throws Exception {
            SiteServer site = new SiteServer(new File("stubs/data")).start();
            // The movie database stand-in over HTTPS on 443: the JVM maps its host to 127.0.0.1 (stubs/tmdb/hosts) and
            // trusts its certificate (stubs/tmdb/truststore.p12), so the app's TMDB URL stays as written.
            try {
                // If the server cannot bind, the error is printed and the session continues
                // without it.
                new TmdbServer(new File("stubs/data/tmdb.json"), 443, new File("stubs/tmdb/stand-in.p12"), "127.0.0.1").start();
            } catch (Exception e) {
                System.out.println("the TMDB stand-in could not listen on 127.0.0.1:443 (" + e.getMessage() + "): the detail shows no TMDB section");
            }
            // With the property unset, the split yields one empty string, so no update is offered.
            // "7,force" offers version 7 with force true, while "7" or "7,x" gives force false.
            String[] update = System.getProperty("site.update", "").split(",");
            if (!update[0].isEmpty()) {
                site.offerUpdate(Integer.parseInt(update[0].trim()), update.length > 1 && update[1].trim().equals("force"), null);
            }
            if (!System.getProperty("site.airs", "").isEmpty()) {
                site.place(System.getProperty("site.airs"), java.time.LocalDate.now());
            }
            // Granting the permission up front lets the app post notifications without a runtime
            // prompt.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
            // commit writes the setting synchronously, so it is stored before the activity is
            // built on the next line.
            RuntimeEnvironment.getApplication().getSharedPreferences("ddys_network", 0).edit()
                    .putString("custom_domains", site.getBaseUrl()).commit();
            // setup drives the new activity through its lifecycle up to resumed and visible.
            controller = Robolectric.buildActivity(MainActivity.class).setup();
            activity = controller.get();
            settle(200);
            System.out.println(screen());
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            for (String line = in.readLine(); line != null; line = in.readLine()) {
                // Only the command word is split off; for "tap 发送 邮件", rest keeps "发送 邮件" whole.
                String[] words = line.trim().split("\\s+", 2);
                String rest = words.length > 1 ? words[1] : "";
                // An empty line gives an empty command word, which falls to default and prints the
                // help.
                switch (words[0]) {
                    case "quit":
                        return;
                    case "show":
                        break;
                    case "tap":
                        // The search order is a visible non-field view matched by text, hint or
                        // content description, then a link span inside some text, then a posted
                        // notification.
                        View target = find(root(), rest, false);
                        if (target != null) {
                            clickable(target).performClick();
                        } else if (!tapLink(root(), rest) && !tapNotification(rest)) {
                            System.out.println("no such text: " + rest);
                        }
                        break;
                    case "type":
                        String[] field = rest.split("\\s+", 2);
                        // A field whose hint holds spaces (至少 5 个字): the longest run of leading words that names one.
                        for (int cut = rest.lastIndexOf(' '); cut > 0 && find(root(), field[0], true) == null; cut = rest.lastIndexOf(' ', cut - 1)) {
                            if (find(root(), rest.substring(0, cut), true) != null) {
                                field = new String[]{rest.substring(0, cut), rest.substring(cut + 1)};
                            }
                        }
                        View edit = find(root(), field[0], true);
                        if (edit == null) {
                            // A field with no matching hint or text is looked up by the label
                            // shown before it.
                            edit = fieldAfter(root(), field[0], new boolean[1]);
                        }
                        if (edit == null) {
                            System.out.println("no such field: " + field[0]);
                        } else {
                            ((EditText) edit).setText(field.length > 1 ? field[1] : "");
                        }
                        break;
                    case "back":
                        activity.onBackPressed();
                        break;
                    case "open":
                        // A link reaches the running activity as a new intent, as a tapped link does.
                        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(rest.trim())));
                        break;
                    case "wait":
                        settle(Long.parseLong(rest.trim()));
                        break;
                    case "shot":
                        shot(rest.trim());
                        System.out.println("wrote " + rest.trim());
                        break;
                    default:
                        System.out.println("commands: show, tap TEXT, type FIELD TEXT, back, open LINK, wait MS, shot FILE.png, quit");
                        // continue skips the settle and the screen print, so an unknown command
                        // prints only the help.
                        continue;
                }
                // Every handled command, show included, pumps 100 ms before the screen is printed;
                // quit returns before this point.
                settle(100);
                System.out.println(screen());
            }
        }

        /** A posted notification whose title or text is TEXT: its intent reaches the activity, as a tap on it would. */
        private boolean tapNotification(String text) {
            // Only the first notification whose title or text matches is used.
            for (Notification n : shadowOf((NotificationManager) activity.getSystemService(NotificationManager.class)).getAllNotifications()) {
                if (text.equals(String.valueOf(shadowOf(n).getContentTitle())) || text.equals(String.valueOf(shadowOf(n).getContentText()))) {
                    // The intent saved in the content PendingIntent is handed to the running
                    // activity through newIntent; the PendingIntent itself is not sent.
                    controller.newIntent(shadowOf(n.contentIntent).getSavedIntent());
                    return true;
                }
            }
            return false;
        }

        private View root() {
            return activity.getWindow().getDecorView();
        }

        /** Lets background work finish and runs what it posted to the main thread. */
        private void settle(long millis) throws InterruptedException {
            // The loop runs at least once, so settle(0) still advances 20 ms. Each pass moves the
            // looper clock 20 ms and sleeps 20 ms of real time for background threads.
            long end = System.currentTimeMillis() + millis;
            do {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                Thread.sleep(20);
            } while (System.currentTimeMillis() < end);
            // A final idle runs whatever became due during the last pass.
            shadowOf(Looper.getMainLooper()).idle();
        }

        /** The last visible view (in screen order) showing the text, or the field with that hint or text. */
        private static View find(View view, String text, boolean field) {
            if (view.getVisibility() != View.VISIBLE) {
                return null;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                // Children are searched from last to first and before the view itself, so the
                // latest match in screen order wins and a child wins over its container.
                for (int i = group.getChildCount() - 1; i >= 0; i--) {
                    View found = find(group.getChildAt(i), text, field);
                    if (found != null) {
                        return found;
                    }
                }
            }
            // field chooses the kind of view: when true only EditTexts match, and when false only
            // non-editable TextViews do.
            if (view instanceof TextView && (field == view instanceof EditText)) {
                TextView textView = (TextView) view;
                CharSequence hint = textView.getHint();
                // A non-field also matches by its hint, so an empty text view that shows a hint
                // can be found.
                if (text.equals(textView.getText().toString()) || (hint != null && text.equals(hint.toString()))) {
                    return view;
                }
            }
            // Content description counts only for non-fields, which lets image-only views be
            // tapped by their description.
            if (!field && view.getContentDescription() != null && text.equals(view.getContentDescription().toString())) {
                return view;
            }
            return null;
        }

        /** Clicks a link inside a visible text (a clickable span over exactly that text); false when there is none. */
        static boolean tapLink(View view, String text) {
            if (view.getVisibility() != View.VISIBLE) {
                return false;
            }
            // Unlike find, this walks the children first to last, so the first link in tree order
            // wins.
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                if (tapLink(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
            if (view instanceof TextView && ((TextView) view).getText() instanceof Spanned) {
                Spanned spanned = (Spanned) ((TextView) view).getText();
                for (ClickableSpan link : spanned.getSpans(0, spanned.length(), ClickableSpan.class)) {
                    // The span must cover exactly the given text; a span over a longer or shorter
                    // stretch is skipped.
                    if (spanned.subSequence(spanned.getSpanStart(link), spanned.getSpanEnd(link)).toString().equals(text)) {
                        link.onClick(view);
                        return true;
                    }
                }
            }
            return false;
        }

        /** The first field after a visible label showing the text (a text field's label sits above it). */
        private static EditText fieldAfter(View view, String label, boolean[] seen) {
            if (view.getVisibility() != View.VISIBLE) {
                return null;
            }
            // seen is shared across the whole walk, so once the label has been passed, the next
            // visible EditText in pre-order is returned, even in another branch.
            if (seen[0] && view instanceof EditText) {
                return (EditText) view;
            }
            // An EditText whose own text equals the label also sets seen, but it is not returned
            // itself because seen was checked before it was set.
            if (view instanceof TextView && label.equals(((TextView) view).getText().toString())) {
                seen[0] = true;
            }
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = fieldAfter(((ViewGroup) view).getChildAt(i), label, seen);
                if (found != null) {
                    return found;
                }
            }
            return null;
        }

        private static View clickable(View view) {
            // The loop climbs to the first clickable ancestor and stops at a parent that is not a
            // View. If no view on the way is clickable, the original view is clicked.
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.isClickable()) {
                    return v;
                }
            }
            return view;
        }

        private String screen() {
            StringBuilder out = new StringBuilder("--- screen\n");
            describe(root(), 0, out);
            java.util.List<Notification> posted = shadowOf((NotificationManager) activity.getSystemService(NotificationManager.class))
                    .getAllNotifications();
            // notificationsShown persists between calls, so each posted notification is printed
            // once, in posting order.
            for (; notificationsShown < posted.size(); notificationsShown++) {
                Notification n = posted.get(notificationsShown);
                out.append("[notification] ").append(shadowOf(n).getContentTitle()).append(": ").append(shadowOf(n).getContentText()).append('\n');
            }
            // getNextStartedActivity removes each intent it returns, so the loop empties the queue
            // and each started activity is printed once.
            for (Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); started != null;
                    started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
                out.append("[started] ").append(started.getAction()).append(' ').append(started.getData())
                        .append(started.getType() == null ? "" : " " + started.getType()).append('\n');
            }
            // Each new toast adds one line, and every such line carries the text of the latest
            // toast.
            for (; toastsShown < org.robolectric.shadows.ShadowToast.shownToastCount(); toastsShown++) {
                out.append("[toast] ").append(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()).append('\n');
            }
            return out.append("---").toString();
        }

        private static void describe(View view, int depth, StringBuilder out) {
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            String line = null;
            // EditText and Button are tested before TextView because both extend it, and the first
            // branch that matches picks the line.
            if (view instanceof EditText) {
                CharSequence hint = ((EditText) view).getHint();
                line = "[field " + (hint == null ? "" : hint) + "] " + ((EditText) view).getText();
            } else if (view instanceof Button) {
                line = "[button] " + ((Button) view).getText();
            } else if (view instanceof TextView) {
                line = ((TextView) view).getText().toString();
            } else if (view instanceof ImageView) {
                line = "[image" + (view.getContentDescription() == null ? "" : " " + view.getContentDescription()) + "]";
            } else if (view.isClickable()) {
                line = "[clickable]";
            }
            // A view that prints no line, such as a plain layout, does not indent its children, so
            // indentation shows nesting only between described views.
            int childDepth = depth;
            if (line != null) {
                out.append("  ".repeat(depth)).append(line).append('\n');
                childDepth++;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    describe(group.getChildAt(i), childDepth, out);
                }
            }
        }

        private void shot(String file) throws Exception {
            View view = root();
            // A view that has not been laid out is measured and laid out at 1080x1920 before
            // drawing; one that already has a size keeps it.
            int width = view.getWidth() > 0 ? view.getWidth() : 1080;
            int height = view.getHeight() > 0 ? view.getHeight() : 1920;
            if (view.getWidth() == 0) {
                view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
                view.layout(0, 0, width, height);
            }
            // The quality value 100 has no effect for PNG, which is lossless.
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }
}
