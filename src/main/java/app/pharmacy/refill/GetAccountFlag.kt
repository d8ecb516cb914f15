/*
 * Reads the account flag from a prescription's status and returns it untyped as Any?.
 */
package app.pharmacy.refill

import kotlin.jvm.internal.Lambda
import pharmacy.model.DRxPrescription

object GetAccountFlag : Lambda<Any?>(1), (DRxPrescription) -> Any? {
    override fun invoke(it: DRxPrescription): Any? {
        return it.status.accountFlag
    }
}
