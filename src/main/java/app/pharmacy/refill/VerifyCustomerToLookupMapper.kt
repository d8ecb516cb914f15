/*
 * Pairs a verify-customer value with lookup info built from the accompanying string parsed as an
 * integer.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.pharmacy.repository.model.PrescriptionLookupInfo
import com.allelin.shoppersdrugmart.pharmacy.repository.model.VerifyCustomer

private object VerifyCustomerToLookupMapper :
    Function1<Pair<VerifyCustomer, String>, Pair<VerifyCustomer, PrescriptionLookupInfo>> {
    override fun invoke(p1: Pair<VerifyCustomer, String>): Pair<VerifyCustomer, PrescriptionLookupInfo> {
        val verifyCustomer = p1.component1()
        // toInt turns "42" into 42 but throws NumberFormatException for a non-numeric string such
        // as "12a", so the string must hold digits only.
        val prescriptionLookupInfo = PrescriptionLookupInfo(p1.component2().toInt())
        return Pair(verifyCustomer, prescriptionLookupInfo)
    }
}
