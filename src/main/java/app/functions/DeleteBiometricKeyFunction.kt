/*
 * Clears the repository's biometric data, then removes the biometric key entry from the Android
 * keystore and returns that keystore; the input flag is not used.
 */
package app.functions

import java.security.KeyStore
import java.security.KeyStoreException

class DeleteBiometricKeyFunction constructor(private val owner: SignInScreenViewModel) : Function1<Boolean, KeyStore> {

    override fun invoke(isBiometricEnabled: Boolean): KeyStore {
        owner.repository.clearBiometricData()
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        // The Android keystore must be loaded before entries can be deleted.
        keyStore.load(null)
        try {
            keyStore.deleteEntry("SDM_BIOMETRICS_KEY")
        } catch (e: KeyStoreException) {
            /* Ignore */
        }
        return keyStore
    }
}
