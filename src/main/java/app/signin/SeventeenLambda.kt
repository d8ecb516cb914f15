/*
 * Supplies the constant 17 on every call.
 */
package app.signin

internal object SeventeenLambda : () -> Int {
    override fun invoke(): Int {
        return 17
    }
}
