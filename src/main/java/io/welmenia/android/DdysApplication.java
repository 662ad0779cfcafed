package io.welmenia.android;

import android.app.Application;
import unnamed.AppContainer;

/** The application: builds the container that the screens reach through it. */
public class DdysApplication extends Application {
    public AppContainer container;

    @Override
    public void onCreate() {
        super.onCreate();
        container = new AppContainer(this);
    }
}
