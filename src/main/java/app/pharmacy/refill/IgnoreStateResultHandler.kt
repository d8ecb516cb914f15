/*
 * Returns a handler that accepts a family member event and does nothing with it.
 */
package app.pharmacy.refill

import pharmacy.model.FamilyMemberEvent

fun IgnoreStateResultHandler() = { familyMemberEvent: FamilyMemberEvent -> Unit }
