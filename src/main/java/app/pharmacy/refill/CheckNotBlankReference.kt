package app.pharmacy.refill

import com.allelin.shoppersdrugmart.account.util.ValidationResultType
import support.checkNotNullOrBlank

/**
 * Function reference, passable wherever a (String?, String) validator is expected.
 */
val CheckNotBlankReference: (String?, String) -> ValidationResultType = ::checkNotNullOrBlank
