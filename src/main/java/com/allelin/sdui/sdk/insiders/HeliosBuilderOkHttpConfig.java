package com.allelin.sdui.sdk.insiders;

import lx.x_2;

/**
 * Does the same job as HeliosOkHttpConfig, but through Builder.ignoreOkHttpEvent.
 */
public final class HeliosBuilderOkHttpConfig implements com.allelin.sdui.sdk.insiders.api.OkHttpConfig {

    @Override
    public void config(x_2.a_2 builder) {
        HeliosFeaturesConfiguration.Builder.ignoreOkHttpEvent(builder);
    }
}
