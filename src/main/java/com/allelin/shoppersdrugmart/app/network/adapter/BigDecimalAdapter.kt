/*
 * Lets Moshi convert BigDecimal values to and from their decimal string form.
 */
package com.allelin.shoppersdrugmart.app.network.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.math.BigDecimal

/*
Adapter to deserialize BigDecimal
e.g. 345.99
 */
class BigDecimalAdapter {

    @ToJson
    fun fromBigDecimal(value: BigDecimal): String  {
        return value.toString()
    }

    @FromJson
    fun fromString(string: String): BigDecimal {
        // Text that is not a valid decimal number throws NumberFormatException.
        return BigDecimal(string)
    }
}
