/*
 * Returns the constant 3 on every call, as a supplier of Int.
 */
package app.signin

object ThreeSupplier : () -> Int {
    override fun invoke(): Int = 3
}
