/*
 * Supplies the English app's specific settings: flag splash icons, the app name, three product
 * descriptions and the language codes, mostly read from string resources through the injected
 * Context. Methods that read resources need context to be injected first; the icon getters,
 * getDefaultLanguageTag and supportsOffline do not touch it.
 */
package com.melsavia.ifiszki.english.app.settings;

import android.content.Context;

import com.google.inject.Inject;
import com.melsavia.ifiszki.english.R;
import com.melsavia.ifiszki.entity.OwnedProduct;
import com.melsavia.ifiszki.util.appinfo.AppInfoProvider;

import java.util.LinkedList;
import java.util.List;

public class EnglishAppInfoProvider implements AppInfoProvider {

    @Inject
    Context context;

    @Override
    public final int getSplashIcon() {
        return R.drawable.splash_flag_english;
    }

    @Override
    public final int getSmallSplashIcon() {
        return R.drawable.splash_flag_english_small;
    }

    @Override
    public final String getAppName() {
        return context.getString(R.string.appName);
    }

    @Override
    public final List<OwnedProduct> getOwnedProducts() {
        // Builds three new OwnedProduct objects on each call, each filled from its own group of
        // five string resources.
        OwnedProduct firstProduct = new OwnedProduct();
        firstProduct.productId = context.getString(R.string.firstProductId);
        firstProduct.url = context.getString(R.string.firstProductUrl);
        firstProduct.productName = context.getString(R.string.firstProductName);
        firstProduct.productDescription = context.getString(R.string.firstProductDescription);
        firstProduct.level = context.getString(R.string.firstProductLevel);

        OwnedProduct secondProduct = new OwnedProduct();
        secondProduct.productId = context.getString(R.string.secondProductId);
        secondProduct.url = context.getString(R.string.secondProductUrl);
        secondProduct.productName = context.getString(R.string.secondProductName);
        secondProduct.productDescription = context.getString(R.string.secondProductDescription);
        secondProduct.level = context.getString(R.string.secondProductLevel);

        OwnedProduct thirdProduct = new OwnedProduct();
        thirdProduct.productId = context.getString(R.string.thirdProductId);
        thirdProduct.url = context.getString(R.string.thirdProductUrl);
        thirdProduct.productName = context.getString(R.string.thirdProductName);
        thirdProduct.productDescription = context.getString(R.string.thirdProductDescription);
        thirdProduct.level = context.getString(R.string.thirdProductLevel);

        // A fresh list is returned every time, in first, second, third order, so callers may
        // modify it without affecting later calls.
        List<OwnedProduct> ownedProducts = new LinkedList<>();
        ownedProducts.add(firstProduct);
        ownedProducts.add(secondProduct);
        ownedProducts.add(thirdProduct);
        return ownedProducts;
    }

    @Override
    public final String getLearningLanguageCode() {
        // The learning and native codes, and the enabled and disabled preference codes below, all
        // come from resources rather than constants.
        return context.getString(R.string.learningLanguageCode);
    }

    @Override
    public final String getNativeLanguageCode() {
        return context.getString(R.string.nativeLanguageCode);
    }

    @Override
    public final String getDisabledLanguageCode() {
        return context.getString(R.string.preferenceDisabledLanguageCode);
    }

    @Override
    public final String getEnabledLanguageCode() {
        return context.getString(R.string.preferenceEnabledLanguageCode);
    }

    @Override
    public final String getDefaultLanguageTag() {
        // Hard-coded rather than read from resources, so it works without an injected context,
        // which GCMIntentService relies on.
        return "en";
    }

    @Override
    public final boolean supportsOffline() {
        return true;
    }
}
