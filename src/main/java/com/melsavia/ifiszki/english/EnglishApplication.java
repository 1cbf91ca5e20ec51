/*
 * Application that builds one Guice injector from ApplicationModule in onCreate and exposes it;
 * getInjector returns null if called before onCreate.
 */
package com.melsavia.ifiszki.english;

import android.app.Application;

import com.google.inject.Guice;
import com.google.inject.Injector;

public class EnglishApplication extends Application {
    private Injector injector;

    @Override
    public void onCreate() {
        super.onCreate();
        injector = Guice.createInjector(new ApplicationModule(this));
    }

    public Injector getInjector() {
        return injector;
    }
}
