/*
 * Returns the middle Boolean of a triple and ignores the other two elements.
 */
package app.pharmacy.refill

object ExtractFlag : (Triple<*, Boolean, *>) -> Boolean by ({ it.second })
