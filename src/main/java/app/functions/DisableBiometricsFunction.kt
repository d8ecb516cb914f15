/*
 * Turns biometrics off in the sign-in view model's repository, ignoring its input.
 */
package app.functions

class DisableBiometricsFunction constructor(private val owner: SignInScreenViewModel) : Function1<Unit, Unit> {

    override fun invoke(unit: Unit) {
        owner.repository.setBiometricsEnabled(false)
    }
}
