/*
 * Configures an OkHttp builder solely by passing it to HeliosFeaturesConfiguration.ignoreEvent.
 */
package com.allelin.sdui.sdk.insiders;

import com.allelin.sdui.sdk.insiders.api.OkHttpConfig;

import okhttp3.OkHttpClient;

public final class HeliosOkHttpConfig implements OkHttpConfig {
    @Override
    public void config(OkHttpClient.Builder builder) {
        HeliosFeaturesConfiguration.ignoreEvent(builder);
    }
}
