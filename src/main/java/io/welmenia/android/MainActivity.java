package io.welmenia.android;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import unnamed.MutableIntState;
import unnamed.MutableValue;
import unnamed.StateOps;

/** The one activity: holds the link it was opened with and counts the intents that reach it. */
public class MainActivity extends Activity {
    public static final int STABLE_FLAG = 8;

    public final MutableValue<Uri> deepLink = StateOps.mutableStateOf(null);
    public final MutableIntState intentVersion = StateOps.mutableIntStateOf(0);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deepLink.setValue(getIntent() != null ? getIntent().getData() : null);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        deepLink.setValue(intent.getData());
        intentVersion.setIntValue(intentVersion.getIntValue() + 1);
    }
}
