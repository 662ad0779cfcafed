/*
 * Registers the "WorkProgressUpdater" log tag once, when the class loads.
 */
package unnamed;

public final class WorkProgressUpdaterLog {
   static {
       // The returned tag is discarded; only the call's side effect remains.
       LogTags.tagFor("WorkProgressUpdater");
   }
}
