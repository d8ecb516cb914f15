@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.allelin.shoppersdrugmart.app.ui

import android.content.ComponentCallbacks
import app.ui.callbacks.CredentialFavouritesFragment2
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope

/**
 * Resolves the unqualified CredentialFavouritesFragment2 from the Koin context of callbacks,
 * asking Koin again on every invoke.
 */
class CredentialFavouritesFragmentKoinGetter(@JvmField val callbacks: ComponentCallbacks) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return callbacks.getKoinScope().get<CredentialFavouritesFragment2>(null, null);
    }

}
