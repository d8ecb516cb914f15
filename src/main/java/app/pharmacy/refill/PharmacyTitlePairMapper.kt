/*
 * Ignores its input string and pairs the fixed key "FS-HT" with the resolved pharmacy health
 * department title.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.R

class PharmacyTitlePairMapper(private val stringResolver: (Int) -> String) : (String) -> Pair<String, Any?> {
    override fun invoke(p1: String): Pair<String, Any?> {
        val title = stringResolver(R.string.dashboard_pharmacy_health_department_title)
        return Pair("FS-HT", title)
    }
}
