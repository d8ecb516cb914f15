package app.account

import com.allelin.shoppersdrugmart.app.repo.AppRepository

/**
 * Side-effect callback for a Boolean stream. It writes the biometric setting and returns nothing.
 */
class BiometricUpdateAction (
    private val appRepository: AppRepository
) : (Boolean) -> (Unit) {

  // The emitted value is ignored; the setting is always switched on
  override fun invoke(p1: Boolean) {
    appRepository.setBiometricsEnabled(true)
  }
}
