/*
 * Exception for an unparseable config, with the raw string bracketed in the message.
 */
package com.allelin.shoppersdrugmart.app.repo

import androidx.annotation.Keep

@Keep
internal class ConfigParseException(configString: String, cause: Throwable) :
    Exception("Error parsing: [${configString}]", cause)
