package unnamed;

/** A one-argument callback of the app's composables (DownloadResourceContent passes its open action's message). */
public interface ValueCallback extends kotlin.jvm.functions.Function1<Object, Object> {
}
