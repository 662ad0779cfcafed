/*
 * Gathers static calls to platform APIs, most of which forward their arguments unchanged:
 * notification builder settings, insets, content-capture session events, activity lifecycle
 * registration and foreground-service start. checkPerformancePoint decides whether a video
 * decoder's reported performance points cover a requested size and frame rate. It may call
 * probeAvcPerformance for both non-secure and secure AVC decoders to judge whether such reports
 * can be believed. That verdict is kept in PerformancePointState.ignorePerformancePoints and
 * shared across calls, so the probes run at most once while it stays set.
 */
package unnamed;

import android.app.Activity;
import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.graphics.Insets;
import android.media.MediaCodecInfo;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import androidx.work.impl.foreground.SystemForegroundService;

import java.util.List;

public abstract class ApiCompat {

    /**
     * Returns 0 when the answer is unknown (no points reported, or points judged unreliable), 1
     * when no reported point covers the request and 2 when one does. The frame rate is truncated
     * to an int, so 59.94 fps is checked as 59.
     */
    public static int checkPerformancePoint(MediaCodecInfo.VideoCapabilities videoCapabilities, int width, int height, double frameRate) {
        int coverage;
        boolean ignore = false;
        List<MediaCodecInfo.VideoCapabilities.PerformancePoint> supportedPerformancePoints = videoCapabilities.getSupportedPerformancePoints();
        if (supportedPerformancePoints != null && !supportedPerformancePoints.isEmpty()) {
            MediaItemNode.checkApi();
            MediaCodecInfo.VideoCapabilities.PerformancePoint requested = new MediaCodecInfo.VideoCapabilities.PerformancePoint(width,
                    height, (int) frameRate);
            int index = 0;
            // Linear scan: the first covering point gives 2, and running off the end gives 1.
            while (true) {
                if (index >= supportedPerformancePoints.size()) {
                    coverage = 1;
                    break;
                }
                if (supportedPerformancePoints.get(index).covers(requested)) {
                    coverage = 2;
                    break;
                }
                index++;
            }
            // The reported points are only trusted when a 720p60 AVC decoder is reported as covered.
            if (coverage == 1 && PerformancePointState.ignorePerformancePoints == null) {
                // From SDK 35 on, the probes are skipped and ignore stays false, so a 1 is
                // returned as is.
                if (Build.VERSION.SDK_INT < 35) {
                    int nonSecureResult = probeAvcPerformance(false);
                    int secureResult = probeAvcPerformance(true);
                    // Points are kept only when the non-secure probe gives 2 and the secure probe
                    // gives 2 or 0. Example: non-secure 2 with secure 1 sets ignore, so this call
                    // returns 0 instead of 1; non-secure 2 with secure 0 keeps the 1.
                    ignore = (nonSecureResult == 0 || (secureResult == 0 ? nonSecureResult != 2 : nonSecureResult != 2 || secureResult != 2)) ? true : ignore;
                }
                // Cached even when false, so later calls take the check below instead of probing
                // again; a first call that yields 2 leaves the cache unset.
                PerformancePointState.ignorePerformancePoints = Boolean.valueOf(ignore);
                if (ignore) {
                    return 0;
                }
                return coverage;
            }
            // Later not-covered results become unknown when the cached verdict was to ignore.
            if (coverage == 1 && Boolean.TRUE.equals(PerformancePointState.ignorePerformancePoints)) {
                return 0;
            }
            return coverage;
        }
        return 0;
    }

    // Returns 0 when unknown, 1 when 720p at 60 fps is not covered and 2 when it is.
    public static int probeAvcPerformance(boolean secure) {
        try {
            MediaFormatBuilder builder = new MediaFormatBuilder();
            builder.sampleMimeType = MimeTypeUtil.normalize("video/avc");
            TrackFormat format = new TrackFormat(builder);
            if (format.sampleMimeType != null) {
                // Only the first decoder that reports a non-empty list of points decides the
                // result; decoders without video capabilities or points are skipped.
                CompactList decoders = CodecSelector.getDecoderInfos(format, secure, false);
                for (int i = 0; i < decoders.count; i++) {
                    DecoderInfo decoder = (DecoderInfo) decoders.get(i);
                    MediaCodecInfo.VideoCapabilities videoCapabilities = ((DecoderInfo) decoders.get(i)).capabilities.getVideoCapabilities();
                    if (videoCapabilities != null) {
                        List<MediaCodecInfo.VideoCapabilities.PerformancePoint> supportedPerformancePoints = videoCapabilities.getSupportedPerformancePoints();
                        if (supportedPerformancePoints != null && !supportedPerformancePoints.isEmpty()) {
                            MediaItemNode.checkApi();
                            MediaCodecInfo.VideoCapabilities.PerformancePoint hd60 = new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280,
                                    720, 60);
                            for (int j = 0; j < supportedPerformancePoints.size(); j++) {
                                if (supportedPerformancePoints.get(j).covers(hd60)) {
                                    return 2;
                                }
                            }
                            return 1;
                        }
                    }
                }
            }
        } catch (CodecQueryException e) {
        }
        // A failed codec query, a null MIME type or no decoder with points all end here with 0.
        return 0;
    }

    public static void clearBubbleMetadata(Notification.Builder builder) {
        builder.setBubbleMetadata(null);
    }

    public static Insets createInsets(int left, int top, int right, int bottom) {
        return Insets.of(left, top, right, bottom);
    }

    public static void enableContextualActions(Notification.Builder builder) {
        builder.setAllowSystemGeneratedContextualActions(true);
    }

    public static ContentCaptureSession getContentCaptureSession(View view) {
        return view.getContentCaptureSession();
    }

    /**
     * LifecycleReporter.ActivityCallbacks must be an Application.ActivityLifecycleCallbacks for
     * this call to compile.
     */
    public static final void registerLifecycleCallbacks(Activity activity, LifecycleReporter.ActivityCallbacks callbacks) {
        activity.registerActivityLifecycleCallbacks(callbacks);
    }

    public static AutofillId newAutofillId(ContentCaptureSession contentCaptureSession, AutofillId autofillId, long virtualId) {
        return contentCaptureSession.newAutofillId(autofillId, virtualId);
    }

    public static ViewStructure newVirtualViewStructure(ContentCaptureSession contentCaptureSession, AutofillId autofillId, long virtualId) {
        return contentCaptureSession.newVirtualViewStructure(autofillId, virtualId);
    }

    public static void notifyViewAppeared(ContentCaptureSession contentCaptureSession, ViewStructure viewStructure) {
        contentCaptureSession.notifyViewAppeared(viewStructure);
    }

    public static void notifyViewDisappeared(ContentCaptureSession contentCaptureSession, AutofillId autofillId) {
        contentCaptureSession.notifyViewDisappeared(autofillId);
    }

    public static void notifyViewTextChanged(ContentCaptureSession contentCaptureSession, AutofillId autofillId, String text) {
        contentCaptureSession.notifyViewTextChanged(autofillId, text);
    }

    public static void notifyViewsDisappeared(ContentCaptureSession contentCaptureSession, AutofillId autofillId, long[] virtualIds) {
        contentCaptureSession.notifyViewsDisappeared(autofillId, virtualIds);
    }

    /**
     * Exceptions from the platform call propagate to the caller; startForegroundSafely below
     * catches two kinds.
     */
    public static void startForeground(SystemForegroundService systemForegroundService, int id, Notification notification, int type) {
        systemForegroundService.startForeground(id, notification, type);
    }

    /**
     * When the system refuses the start with ForegroundServiceStartNotAllowedException or
     * SecurityException, the service is not put in the foreground and the method returns normally
     * after at most logging a warning.
     */
    public static void startForegroundSafely(SystemForegroundService systemForegroundService, int id, Notification notification, int type) {
        try {
            systemForegroundService.startForeground(id, notification, type);
            return;
        } catch (ForegroundServiceStartNotAllowedException e) {
            WorkLogger logger = WorkLogger.get();
            String tag = SystemForegroundService.TAG;
            // Level 5 equals Log.WARN, so the warning is written only when the logger is set to
            // warn or a more verbose level.
            if (logger.loggingLevel <= 5) {
                Log.w(tag, "Unable to start foreground service", e);
            }
        } catch (SecurityException e) {
            WorkLogger logger = WorkLogger.get();
            String tag = SystemForegroundService.TAG;
            if (logger.loggingLevel <= 5) {
                Log.w(tag, "Unable to start foreground service", e);
            }
        }
    }
}
