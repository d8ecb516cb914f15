@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.allelin.shoppersdrugmart.app.ui

import android.content.ComponentCallbacks
import app.ui.callbacks.FavouritesSignInDialogFragment
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope

/**
 * Resolves the unqualified FavouritesSignInDialogFragment from the Koin context of callbacks,
 * asking Koin again on every invoke.
 */
class CredentialFavouritesFragmentKoinGetter(@JvmField val callbacks: ComponentCallbacks) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return callbacks.getKoinScope().get<FavouritesSignInDialogFragment>(null, null);
    }

}
