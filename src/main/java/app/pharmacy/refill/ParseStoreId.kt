/*
 * Wraps the numeric id in StoreById; non-numeric text throws NumberFormatException.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.pharmacy.ui.model.StoreById

object ParseStoreId : (String) -> StoreById by ({ StoreById(it.toInt()) })
