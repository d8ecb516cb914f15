/*
 * Maps an index to the PrescriptionDateFilter constant at that position in declaration order, so 0
 * gives the first constant.
 */
package app.pharmacy.refill

import kotlin.jvm.internal.Lambda
import pharmacy.autopay.PrescriptionDateFilter

object IndexToEnumMapper : Lambda<PrescriptionDateFilter>(1), (Int) -> PrescriptionDateFilter {
    override fun invoke(it: Int): PrescriptionDateFilter {
        // An index below zero or past the last constant throws.
        return PrescriptionDateFilter.values()[it]
    }
}
