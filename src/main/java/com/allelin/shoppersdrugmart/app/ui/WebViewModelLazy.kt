package com.allelin.shoppersdrugmart.app.ui

import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeUtils
import app.webmodel.WebViewModel
import injection.KoinContext
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass
import scope.Scope

/**
 * Resolves WebViewModel from this activity's ViewModelStore and default extras; invoking before
 * the activity is attached throws, as ComponentActivity refuses early store access.
 */
class WebViewModelLazy(@JvmField val activity: ComponentActivity) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        val store: androidx.lifecycle.ViewModelStore = activity.viewModelStore;
        val extras: androidx.lifecycle.viewmodel.CreationExtras = activity.defaultViewModelCreationExtras;
        val koin: Scope = KoinContext.getKoin(activity);
        val clazz: KClass<WebViewModel> = WebViewModel::class;
        return ComposeUtils.resolveViewModel(clazz, store, extras, koin, null);
    }

}
