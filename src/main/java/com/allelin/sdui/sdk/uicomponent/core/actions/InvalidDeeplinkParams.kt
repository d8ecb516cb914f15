/*
 * A Throwable subclass that carries only a message, passed straight to Throwable.
 */
package com.allelin.sdui.sdk.uicomponent.core.actions

class InvalidDeeplinkParams(errorMsg: String) : Throwable(errorMsg)
