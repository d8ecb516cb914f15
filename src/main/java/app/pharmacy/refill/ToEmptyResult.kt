/*
 * Throws the list away, whatever its size, and returns Unit.
 */
package app.pharmacy.refill

object ToEmptyResult : (List<*>) -> Unit by ({ Unit })
