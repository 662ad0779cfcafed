package io.welmenia.android;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Unit;
import unnamed.Composer;
import unnamed.MainNav;
import unnamed.MutableIntState;
import unnamed.MutableValue;
import unnamed.Recomposer;
import unnamed.StateOps;

/**
 * The one activity: holds the link it was opened with, counts the intents that reach it, and shows MainScreen
 * (the body of ComposeSectionRenderer's case 10, a file not yet in the build).
 */
public class MainActivity extends Activity implements LifecycleOwner {
    public static final int STABLE_FLAG = 8;

    public final MutableValue<Uri> deepLink = StateOps.mutableStateOf(null);
    public final MutableIntState intentVersion = StateOps.mutableIntStateOf(0);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deepLink.setValue(getIntent() != null ? getIntent().getData() : null);
        setContentView(Recomposer.start(this, (composer, changed) -> {
            MainNav.MainScreen(((DdysApplication) getApplication()).container, deepLink.getValue(), (Composer) composer, 8);
            return Unit.INSTANCE;
        }));
    }

    @Override
    public void onBackPressed() {
        if (!Recomposer.back(this)) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        deepLink.setValue(intent.getData());
        intentVersion.setIntValue(intentVersion.getIntValue() + 1);
    }
}
