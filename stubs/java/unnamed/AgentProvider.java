package unnamed;

import android.content.Context;

/** Stand-in for media3's Util.getUserAgent: "<application name>/<version> (Linux;Android <release>) AndroidXMedia3". */
public final class AgentProvider {
    public static final AgentProvider instance = new AgentProvider();

    private AgentProvider() {
    }

    public String create(Context context) {
        String name = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
        // The app's version is left out, unlike in media3's getUserAgent.
        return name + " (Linux;Android " + android.os.Build.VERSION.RELEASE + ") AndroidXMedia3";
    }
}
