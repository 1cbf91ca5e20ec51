/*
 * Contract for per-app settings (icon resources, name, owned products, language codes and offline
 * support), which the test obtains through the Guice injector.
 */
package com.melsavia.ifiszki.util.appinfo;

import com.melsavia.ifiszki.entity.OwnedProduct;

import java.util.List;

public interface AppInfoProvider {
    int getSplashIcon();
    int getSmallSplashIcon();
    String getAppName();
    List<OwnedProduct> getOwnedProducts();
    String getLearningLanguageCode();
    String getNativeLanguageCode();
    String getDisabledLanguageCode();
    String getEnabledLanguageCode();
    String getDefaultLanguageTag();
    boolean supportsOffline();
}
