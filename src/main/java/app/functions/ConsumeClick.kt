/*
 * Accepts a Unit value and does nothing, because its lambda is empty.
 */
package app.functions

internal data object ConsumeClick : (Unit) -> Unit by {}
