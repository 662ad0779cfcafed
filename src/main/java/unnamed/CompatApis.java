/*
 * Thin static wrappers that forward to Android framework methods on an editor, an accessibility
 * node, a window, a view or a display cutout, using the first argument as the receiver. The
 * framework methods called here exist only on newer Android releases, so calling these wrappers on
 * older ones fails at run time.
 */
package unnamed;

import android.graphics.Insets;
import android.os.ext.SdkExtensions;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.EditorInfo;

public abstract class CompatApis {

    public static void requireExtensionVersion(int i) {
        // The returned version is discarded. Only the call itself happens.
        SdkExtensions.getExtensionVersion(i);
    }

    public static void setInitialSurroundingSubText(EditorInfo setInitialSurroundingSubText, CharSequence subText) {
        // The 0 states that the given sub-text starts at offset 0 of the editor's full text.
        setInitialSurroundingSubText.setInitialSurroundingSubText(subText, 0);
    }

    public static void setStateDescription(AccessibilityNodeInfo setStateDescription, CharSequence value) {
        setStateDescription.setStateDescription(value);
    }

    public static CharSequence getStateDescription(AccessibilityNodeInfo getStateDescription) {
        return getStateDescription.getStateDescription();
    }

    public static void setDecorFitsSystemWindows(Window setDecorFitsSystemWindows) {
        setDecorFitsSystemWindows.setDecorFitsSystemWindows(true);
    }

    /**
     * The layout-stable bit is removed from the decor view's system UI flags before the window is
     * set to fit system windows. All other flag bits are kept by the mask.
     */
    public static void setDecorFitsWindowsClearLayoutStable(Window setDecorFitsWindowsClearLayoutStable) {
        View decorView = setDecorFitsWindowsClearLayoutStable.getDecorView();
        // clears SYSTEM_UI_FLAG_LAYOUT_STABLE
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~0x100);
        setDecorFitsWindowsClearLayoutStable.setDecorFitsSystemWindows(true);
    }

    public static void setImportantForContentCapture(View setImportantForContentCapture) {
        // 1 is View.IMPORTANT_FOR_CONTENT_CAPTURE_YES.
        setImportantForContentCapture.setImportantForContentCapture(1);
    }

    public static Insets getWaterfallInsets(DisplayCutout getWaterfallInsets) {
        return getWaterfallInsets.getWaterfallInsets();
    }
}
