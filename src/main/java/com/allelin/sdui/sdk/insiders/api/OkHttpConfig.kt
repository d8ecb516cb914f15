package com.allelin.sdui.sdk.insiders.api

import okhttp3.OkHttpClient

public fun interface OkHttpConfig {
    /**
     * Implementations change the given builder in place; nothing is returned.
     */
    public fun config(builder: OkHttpClient.Builder)
}
