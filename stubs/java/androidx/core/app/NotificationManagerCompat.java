/*
 * Posts notifications straight to the platform NotificationManager, as the library does.
 */
package androidx.core.app;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

/** Stand-in for androidx.core's NotificationManagerCompat: posts through the platform's NotificationManager. */
public final class NotificationManagerCompat {
    private final NotificationManager manager;

    private NotificationManagerCompat(Context context) {
        manager = context.getSystemService(NotificationManager.class);
    }

    public static NotificationManagerCompat from(Context context) {
        return new NotificationManagerCompat(context);
    }

    public void notify(int id, Notification notification) {
        manager.notify(id, notification);
    }
}
