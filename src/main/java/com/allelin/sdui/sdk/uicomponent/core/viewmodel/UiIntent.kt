package com.allelin.sdui.sdk.uicomponent.core.viewmodel

/**
 * A user or system event that a component's UI hands to its view model's onIntent.
 */
interface UiIntent
