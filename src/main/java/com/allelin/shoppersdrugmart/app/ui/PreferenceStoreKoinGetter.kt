/*
 * Resolves the unqualified PreferenceStore from the Koin scope attached to callbacks at call time,
 * so construction does no lookup and a missing binding fails only on invoke.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.allelin.shoppersdrugmart.app.ui

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import app.preferences.PreferenceStore
import org.koin.android.ext.android.getKoinScope

class PreferenceStoreKoinGetter(@JvmField val callbacks: ComponentCallbacks) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return callbacks.getKoinScope().get<PreferenceStore>(null, null);
    }

}
