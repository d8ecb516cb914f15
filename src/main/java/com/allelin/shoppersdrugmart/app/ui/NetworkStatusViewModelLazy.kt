/*
 * Hands out NetworkStatusViewModel for an activity as a zero-argument function for use with lazy.
 * The view model is resolved by Koin and stored in the activity's ViewModelStore.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.allelin.shoppersdrugmart.app.ui

import androidx.activity.ComponentActivity
import api.NetworkStatusViewModel
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass
import org.koin.core.scope.Scope
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

class NetworkStatusViewModelLazy(@JvmField val activity: ComponentActivity) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        val store: androidx.lifecycle.ViewModelStore = activity.viewModelStore;
        val extras: androidx.lifecycle.viewmodel.CreationExtras = activity.defaultViewModelCreationExtras;
        val koin: Scope = activity.getKoinScope();
        val clazz: KClass<NetworkStatusViewModel> = NetworkStatusViewModel::class;
        // Calling before attachment throws; after that, repeated calls yield the stored instance
        // until the store is cleared.
        return resolveViewModel(clazz, store, extras = extras, scope = koin, parameters = null);
    }

}
