package app.signin

import android.view.Gravity

/**
 * Supplies the snackbar message's gravity: centred.
 */
internal object SnackbarGravityLambda : () -> Int {
    override fun invoke(): Int = Gravity.CENTER
}
