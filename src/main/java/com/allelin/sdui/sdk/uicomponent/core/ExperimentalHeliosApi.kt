package com.allelin.sdui.sdk.uicomponent.core

/**
 * Marks the SDK's API that may still change; using it draws a warning until opted in.
 */
@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalHeliosApi
