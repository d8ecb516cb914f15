/*
 * Ignores its input and writes biometrics as disabled through the view model's repository,
 * returning the setter's result as Any.
 */
package app.bag.mapping

class DisableBiometrics(private val biometricsState: SamplesViewModel) : (Boolean) -> Any {
    override fun invoke(it: Boolean): Any {
        return biometricsState.repository.setBiometricsEnabled(false)
    }
}
