/*
 * Guice module that binds Context to the one instance given to its constructor, so every injection
 * of Context receives that same object.
 */
package com.melsavia.ifiszki;

import android.content.Context;

import com.google.inject.AbstractModule;

public class IFiszkiApplicationModule extends AbstractModule {
    private final Context applicationContext;

    public IFiszkiApplicationModule(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    @Override
    protected void configure() {
        bind(Context.class).toInstance(applicationContext);
    }
}
