/*
 * Keeps observable state for the composed screen: the link from the launching or latest intent, a
 * count of later intents and the picture-in-picture flag. Each lifecycle callback is forwarded to
 * a LifecycleRegistry that getLifecycle returns. ON_CREATE, ON_START and ON_RESUME are sent after
 * the super call, and ON_PAUSE, ON_STOP and ON_DESTROY before it. onCreate stores the link before
 * building the content, so the first composition already reads it.
 */
package io.welmenia.android;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import unnamed.ComposeSectionRenderer;
import unnamed.ContentScope;
import unnamed.MutableIntState;
import unnamed.MutableValue;
import unnamed.Recomposer;
import unnamed.StateOps;

/**
 * The one activity: holds the link it was opened with, counts the intents that reach it, tells its lifecycle to
 * MainScreen's observers, and shows MainScreen
 * through ComposeSectionRenderer's case 10 (setContent's theme wrapper is not in the source: the content gets the
 * stand-in's scope).
 */
public class MainActivity extends Activity implements LifecycleOwner {
    public static final int STABLE_FLAG = 8;

    public final MutableValue<Uri> deepLink = StateOps.mutableStateOf(null);
    /**
     * Goes up by one on each onNewIntent, so a second intent carrying the same link still changes
     * a value that observers read.
     */
    public final MutableIntState intentVersion = StateOps.mutableIntStateOf(0);
    /** Whether the activity is in picture-in-picture (the player hides its controls then). */
    public final MutableValue<Boolean> pictureInPicture = StateOps.mutableStateOf(false);
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A launch without an intent, or an intent without data, leaves the link null.
        deepLink.setValue(getIntent() != null ? getIntent().getData() : null);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        setContentView(Recomposer.start(this, (composer, changed) ->
                new ComposeSectionRenderer(10, this).invoke(ContentScope.INSTANCE, composer, 0)));
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Recomposer.back gets the press first; the default handling runs only when it returns
        // false.
        if (!Recomposer.back(this)) {
            super.onBackPressed();
        }
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        pictureInPicture.setValue(isInPictureInPictureMode);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent instead of the one the activity
        // was created with.
        setIntent(intent);
        deepLink.setValue(intent.getData());
        intentVersion.setIntValue(intentVersion.getIntValue() + 1);
    }
}
