/*
 * Dependency-injection module for the English app that keeps the base module's bindings and adds
 * one of its own.
 */
package com.melsavia.ifiszki.english;

import android.content.Context;

import com.melsavia.ifiszki.IFiszkiApplicationModule;
import com.melsavia.ifiszki.english.app.settings.EnglishAppInfoProvider;
import com.melsavia.ifiszki.util.appinfo.AppInfoProvider;

/**
 * @see com.melsavia.ifiszki.IFiszkiApplicationModule
 */
public class ApplicationModule extends IFiszkiApplicationModule {
    public ApplicationModule(Context applicationContext) {
        super(applicationContext);
    }

    @Override
    protected void configure() {
        super.configure();
        // Runs after super.configure() so the base bindings exist first, then makes
        // AppInfoProvider resolve to the English implementation.
        bind(AppInfoProvider.class).to(EnglishAppInfoProvider.class);
    }
}
