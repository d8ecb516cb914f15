package app.bag.mapping

import com.allelin.shoppersdrugmart.app.repo.AppRepository

/**
 * Signing in with an email in place of biometrics turns biometrics off; the event value is ignored.
 */
class NavigateToAccountMenuScreen(private val authRepository: AppRepository) : (Unit) -> Unit {
    override fun invoke(event: Unit) {
        authRepository.setBiometricsEnabled(false)
    }
}
