package androidx.compose.ui.platform;

import unnamed.LocalKey;

/** Stand-in for compose-ui's Android composition locals: the context and the lifecycle owner (the activity). */
public final class AndroidCompositionLocals_androidKt {
    private static final LocalKey LOCAL_CONTEXT = new LocalKey(() -> null);
    private static final LocalKey LOCAL_LIFECYCLE_OWNER = new LocalKey(() -> null);
    /** LocalContext under its obfuscated name. */
    public static final LocalKey b = LOCAL_CONTEXT;

    private AndroidCompositionLocals_androidKt() {
    }

    public static LocalKey getLocalContext() {
        return LOCAL_CONTEXT;
    }

    public static LocalKey getLocalLifecycleOwner() {
        return LOCAL_LIFECYCLE_OWNER;
    }
}
