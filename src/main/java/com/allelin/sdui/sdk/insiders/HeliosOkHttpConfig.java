package com.allelin.sdui.sdk.insiders;

import com.allelin.sdui.sdk.insiders.api.OkHttpConfig;

import lx.x_2;

/**
 * Passes the builder straight to HeliosFeaturesConfiguration.ignoreEvent, with no other setup.
 */
public final class HeliosOkHttpConfig implements OkHttpConfig {
    @Override
    public void config(x_2.a_2 builder) {
        HeliosFeaturesConfiguration.ignoreEvent(builder);
    }
}
