/*
 * Configures an OkHttp builder solely by passing it to
 * HeliosFeaturesConfiguration.Builder.ignoreOkHttpEvent.
 */
package com.allelin.sdui.sdk.insiders;

import okhttp3.OkHttpClient;

public final class HeliosBuilderOkHttpConfig implements com.allelin.sdui.sdk.insiders.api.OkHttpConfig {

    @Override
    public void config(OkHttpClient.Builder builder) {
        HeliosFeaturesConfiguration.Builder.ignoreOkHttpEvent(builder);
    }
}
