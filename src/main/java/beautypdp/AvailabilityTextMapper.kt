package beautypdp

import com.allelin.shoppersdrugmart.R

object AvailabilityTextMapper {
    fun invoke(available: Boolean): Int = if (available) R.string.pdp_in_stock else R.string.out_of_stock
}
