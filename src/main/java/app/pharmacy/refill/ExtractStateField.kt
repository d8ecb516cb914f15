/*
 * Maps a prescription to its isReminderOn flag and nothing else.
 */
package app.pharmacy.refill

import pharmacy.model.DRxPrescription

internal val ExtractStateField = { pharmacy: DRxPrescription ->
    pharmacy.isReminderOn
}
