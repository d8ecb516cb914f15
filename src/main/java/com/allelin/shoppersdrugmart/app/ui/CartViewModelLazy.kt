@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.allelin.shoppersdrugmart.app.ui

import androidx.activity.ComponentActivity
import app.bag.mapping.CartScreenViewModel
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass
import org.koin.core.scope.Scope
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

/**
 * Resolves CartScreenViewModel from this activity's ViewModelStore and default extras; invoking before
 * the activity is attached throws, as ComponentActivity refuses early store access.
 */
class CartViewModelLazy(@JvmField val activity: ComponentActivity) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        val store: androidx.lifecycle.ViewModelStore = activity.viewModelStore;
        val extras: androidx.lifecycle.viewmodel.CreationExtras = activity.defaultViewModelCreationExtras;
        val koin: Scope = activity.getKoinScope();
        val clazz: KClass<CartScreenViewModel> = CartScreenViewModel::class;
        return resolveViewModel(clazz, store, extras = extras, scope = koin, parameters = null);
    }

}
