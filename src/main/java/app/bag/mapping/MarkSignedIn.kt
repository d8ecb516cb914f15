/*
 * Ignores the Unit event and stores biometrics as enabled in the app repository.
 */
package app.bag.mapping

import com.allelin.shoppersdrugmart.app.repo.AppRepository

class MarkSignedIn(private val authRepository: AppRepository) : (Unit) -> Unit {
    override fun invoke(event: Unit) {
        authRepository.setBiometricsEnabled(true)
    }

}
