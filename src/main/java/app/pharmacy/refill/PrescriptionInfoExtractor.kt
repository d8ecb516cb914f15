/*
 * Gives the phone number of the store held in the option, or null when the option is empty.
 */
package app.pharmacy.refill

import app.di5.Option
import pharmacy.model.DRxStore

internal object PrescriptionInfoExtractor: Function1<Option<*>, String?> {
    override fun invoke(p1: Option<*>): String? = (p1.getOrNull() as DRxStore?)?.phoneNumber
}
