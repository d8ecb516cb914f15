package com.allelin.sdui.sdk.common.featureflags.domain

/**
 * Names a feature flag: [key] is the name under which it is fetched and stored.
 */
interface FlagKey {
    val key: String
}
