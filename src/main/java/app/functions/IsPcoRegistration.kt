/*
 * Predicate that is true only when the given PcoStep equals PcoStep.REGISTRATION.
 */
package app.functions

import app.deeplink.PcoStep

internal data object IsPcoRegistration : (PcoStep) -> Boolean by { it == PcoStep.REGISTRATION }
