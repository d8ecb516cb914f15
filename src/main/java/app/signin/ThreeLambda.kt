/*
 * Supplies the constant 3; ResendSuccessSnackbarLambda passes it to setGravity2.
 */
package app.signin

internal object ThreeLambda : () -> Int {
    override fun invoke(): Int {
        return 3
    }
}
