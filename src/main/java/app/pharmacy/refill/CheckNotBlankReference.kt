package app.pharmacy.refill

import com.allelin.shoppersdrugmart.account.util.ValidationResultType
import support.validateNotBlank

/**
 * Function reference, passable wherever a (String?, String) validator is expected.
 */
val CheckNotBlankReference: (String?, String) -> ValidationResultType = ::validateNotBlank
