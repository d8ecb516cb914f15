/*
 * Returns a handler that accepts a LatLong and does nothing with it.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.app.model.LatLong

fun IgnoreLatLongHandler() = { result: LatLong -> Unit }
