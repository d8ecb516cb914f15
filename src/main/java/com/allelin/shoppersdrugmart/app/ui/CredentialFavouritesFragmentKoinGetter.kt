package com.allelin.shoppersdrugmart.app.ui

import android.content.ComponentCallbacks
import app.ui.callbacks.CredentialFavouritesFragment2
import injection.KoinContext
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Resolves the unqualified CredentialFavouritesFragment2 from the Koin context of callbacks,
 * asking Koin again on every invoke.
 */
class CredentialFavouritesFragmentKoinGetter(@JvmField val callbacks: ComponentCallbacks) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return KoinContext.getKoin(callbacks).get<CredentialFavouritesFragment2>(null, null);
    }

}
