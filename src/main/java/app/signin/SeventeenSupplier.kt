/*
 * Returns the constant 17 on every call, as a supplier of Int.
 */
package app.signin

object SeventeenSupplier : () -> Int {
    override fun invoke(): Int = 17
}
