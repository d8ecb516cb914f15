/*
 * Exception raised when fetching config fails, keeping the underlying cause.
 */
package com.allelin.shoppersdrugmart.app.repo

import androidx.annotation.Keep

@Keep
internal class ConfigFetchException(cause: Throwable) : Exception("Error fetching config", cause)
