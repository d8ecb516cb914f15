/*
 * Turns URI strings into DeepLink values and delivers them to navigation. handleDeeplink parses
 * the string, createDeeplinkForMatchedString matches its path against DeepLinkPath, and
 * pushDeepLink emits any match on a PublishRelay. init subscribes a DeepLinkNavigator for the
 * given NavController on the Android main thread, and the subscription is kept in
 * compositeDisposable until dispose. A PublishRelay only reaches current subscribers, so links
 * pushed before init, or after dispose, are dropped and not replayed.
 */
package com.allelin.shoppersdrugmart.app.ui.navigation;

import android.net.Uri;

import androidx.annotation.Keep;
import androidx.navigation.NavController;

import com.jakewharton.rxrelay2.PublishRelay;
import com.allelin.shoppersdrugmart.analytics.model.adobe.Search;
import com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData;

import core.main.navgraph.common.ui.deeplink.DeepLink;
import core.main.navgraph.common.ui.webview.WebViewFactory;
import core.util.reactive.extensions.disposable.helpers.DisposableExtensions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Collections;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class DeepLinkManager {
    /**
     * A relay has no error or completion event, so the stream stays open for the manager's
     * lifetime.
     */
    public final PublishRelay<DeepLink> deepLinkSubject;
    public final WebViewFactory webViewFactory;
    /**
     * hide() lets subscribers only observe the stream. They cannot cast it back to the relay and
     * push links themselves.
     */
    public final Observable<DeepLink> deepLinkObservable;
    public final CompositeDisposable compositeDisposable;

    public DeepLinkManager(WebViewFactory webViewFactory) {
        Intrinsics.checkParameterIsNotNull(webViewFactory, "webViewFactory");
        this.webViewFactory = webViewFactory;
        PublishRelay create = PublishRelay.create();
        Intrinsics.checkExpressionValueIsNotNull(create, "PublishRelay.create<DeepLink>()");
        this.deepLinkSubject = create;
        Observable<DeepLink> hide = this.deepLinkSubject.hide();
        Intrinsics.checkExpressionValueIsNotNull(hide, "deepLinkSubject.hide()");
        this.deepLinkObservable = hide;
        this.compositeDisposable = new CompositeDisposable();
    }

    /**
     * Matching is by exact equality of the URI path. Host, trailing slashes and extra query
     * parameters do not count, so "/shop/" matches nothing. A URI without a path gives null, which
     * no branch matches. Unmatched paths return null.
     */
    private final DeepLink createDeeplinkForMatchedString(Uri uri) {
        DeepLink deepLink;
        String path = uri.getPath();
        if (Intrinsics.areEqual(path, DeepLinkPath.TAB_SHOP_TAB.path)) {
            deepLink = DeepLink.ShopTabDeepLink.INSTANCE;
        } else if (Intrinsics.areEqual(path, DeepLinkPath.TAB_OFFERS_TAB.path)) {
            deepLink = DeepLink.OffersTabDeepLink.INSTANCE;
        } else if (Intrinsics.areEqual(path, DeepLinkPath.TAB_PHARMACY_TAB.path)) {
            deepLink = DeepLink.PharmacyTabDeepLink.INSTANCE;
        } else if (Intrinsics.areEqual(path, DeepLinkPath.SCREEN_REFILL.path)) {
            deepLink = DeepLink.RefillDeepLink.INSTANCE;
        } else if (Intrinsics.areEqual(path, DeepLinkPath.SCREEN_PRESCRIPTIONS.path)) {
            deepLink = DeepLink.PrescriptionsDeepLink.INSTANCE;
        } else if (Intrinsics.areEqual(path, DeepLinkPath.SCREEN_OFFERS.path)) {
            deepLink = DeepLink.OffersListingDeepLink.INSTANCE;
        } else if (Intrinsics.areEqual(path, DeepLinkPath.SCREEN_PRODUCT.path)) {
            // A missing "code" becomes an empty string, so a ProductDeepLink is still built.
            String queryParameter = uri.getQueryParameter("code");
            if (queryParameter == null) {
                queryParameter = "";
            }
            deepLink = new DeepLink.ProductDeepLink(queryParameter);
        } else if (Intrinsics.areEqual(path, DeepLinkPath.SCREEN_PLP_SEARCH.path)) {
            String queryParameter2 = uri.getQueryParameter("query");
            if (queryParameter2 == null) {
                queryParameter2 = "";
            }
            // The first constructor argument gets the query wrapped in double quotes. The raw
            // query is passed separately and also goes into the Search map under "searchTerm". For
            // example, query=shoes gives "\"shoes\"" and "shoes".
            StringBuilder sb = new StringBuilder();
            sb.append('\"');
            sb.append(queryParameter2);
            sb.append('\"');
            String sb2 = sb.toString();
            Map singletonMap = Collections.singletonMap("searchTerm", queryParameter2);
            Intrinsics.checkExpressionValueIsNotNull(singletonMap, "java.util.Collections.si…(pair.first, pair.second)");
            Map singletonMap2 = singletonMap;
            Search search = new Search(singletonMap2);
            // 446 is the bit mask of arguments left at their defaults
            ProductListPageInputData productListPageInputData = new ProductListPageInputData(sb2, null, 0, false, false, false, queryParameter2, null, null, search, 446, null);
            deepLink = new DeepLink.ProductListDeepLink(productListPageInputData);
        } else if (Intrinsics.areEqual(path, DeepLinkPath.SCREEN_PLP_BRAND.path) || Intrinsics.areEqual(path, DeepLinkPath.SCREEN_PLP_CATEGORY.path)) {
            String queryParameter3 = uri.getQueryParameter("code");
            if (queryParameter3 == null) {
                queryParameter3 = "";
            }
            Locale locale = Locale.ROOT;
            Intrinsics.checkExpressionValueIsNotNull(locale, "Locale.ROOT");
            // Locale.ROOT makes the upper-casing independent of the device locale. For example,
            // "abc12" becomes "ABC12" even under a Turkish locale.
            String upperCase = queryParameter3.toUpperCase(locale);
            Intrinsics.checkExpressionValueIsNotNull(upperCase, "(this as java.lang.String).toUpperCase(locale)");
            String queryParameter4 = uri.getQueryParameter("name");
            if (queryParameter4 == null) {
                queryParameter4 = "";
            }
            String str4 = queryParameter4;
            String str5 = upperCase;
            // 1020 is the bit mask of arguments left at their defaults
            ProductListPageInputData productListPageInputData2 = new ProductListPageInputData(str4, str5, 0, false, false, false, null, null, null, null, 1020, null);
            deepLink = new DeepLink.ProductListDeepLink(productListPageInputData2);
        } else {
            deepLink = null;
        }
        return deepLink;
    }

    /**
     * A path that matches nothing is silently ignored, because pushDeepLink drops null.
     */
    public final void handleDeeplink(String str) {
        Intrinsics.checkParameterIsNotNull(str, "path");
        Uri parse = Uri.parse(str);
        Intrinsics.checkExpressionValueIsNotNull(parse, "Uri.parse(this)");
        pushDeepLink(createDeeplinkForMatchedString(parse));
    }

    /**
     * Each call adds another subscriber, so calling it twice would navigate twice for every link.
     * If compositeDisposable is already disposed, RxJava disposes the new subscription at once and
     * no link is handled.
     */
    public final void init(NavController navController) {
        Intrinsics.checkParameterIsNotNull(navController, "navController");
        Disposable subscribe = this.deepLinkObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new DeepLinkNavigator(navController));
        Intrinsics.checkExpressionValueIsNotNull(subscribe, "deepLinkObservable\n     \u2026          }\n            }");
        DisposableExtensions.addTo(subscribe, this.compositeDisposable);
    }

    /**
     * Ends every subscription made by init. The composite cannot be reused afterwards.
     */
    public final void dispose() {
        this.compositeDisposable.dispose();
    }

    public final CompositeDisposable getCompositeDisposable() {
        return this.compositeDisposable;
    }

    public final Observable<DeepLink> getDeepLinkObservable() {
        return this.deepLinkObservable;
    }

    public final WebViewFactory getWebViewFactory() {
        return this.webViewFactory;
    }

    /**
     * The null check is needed because RxJava relays throw on null values.
     */
    public final void pushDeepLink(DeepLink deepLink) {
        if (deepLink != null) {
            this.deepLinkSubject.accept(deepLink);
        }
    }

    /** URI paths that open a screen or tab of the app. */
    public enum DeepLinkPath {
        /**
         * Each path is compared exactly against Uri.getPath(). The tab paths therefore do not also
         * catch the longer screen paths beneath them.
         */
        SCREEN_PRODUCT("/shop/products/product"),
        SCREEN_PLP_SEARCH("/shop/products/search"),
        SCREEN_PLP_BRAND("/shop/products/brand"),
        SCREEN_PLP_CATEGORY("/shop/products/category"),
        SCREEN_PRESCRIPTIONS("/pharmacy/my-prescriptions"),
        SCREEN_OFFERS("/offers/pcoOffers"),
        SCREEN_REFILL("/pharmacy/request-refill/step1"),
        TAB_SHOP_TAB("/shop"),
        TAB_OFFERS_TAB("/offers"),
        TAB_PHARMACY_TAB("/pharmacy");

        public final String path;

        private DeepLinkPath(String str) {
            this.path = str;
        }
    }
}
