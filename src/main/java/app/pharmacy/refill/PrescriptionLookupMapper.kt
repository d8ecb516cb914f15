/*
 * Pairs the customer with lookup info built from the two strings; the first is parsed by toInt, so
 * non-numeric text throws NumberFormatException.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.pharmacy.repository.model.PrescriptionLookupInfo
import com.allelin.shoppersdrugmart.pharmacy.repository.model.VerifyCustomer

private object PrescriptionLookupMapper : Function1<Triple<VerifyCustomer, String, String>, Pair<VerifyCustomer,
        PrescriptionLookupInfo>> {
    override fun invoke(p1: Triple<VerifyCustomer, String, String>): Pair<VerifyCustomer, PrescriptionLookupInfo> =
            Pair(p1.first, PrescriptionLookupInfo(p1.second.toInt(), p1.third))
}
