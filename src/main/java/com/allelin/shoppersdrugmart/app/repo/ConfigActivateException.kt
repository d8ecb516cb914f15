/*
 * Exception raised when config activation fails, keeping the underlying cause.
 */
package com.allelin.shoppersdrugmart.app.repo

import androidx.annotation.Keep

@Keep
internal class ConfigActivateException(cause: Throwable) : Exception("Error activating config", cause)
