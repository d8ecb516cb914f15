/*
 * Tries to create the biometric cipher through the view model. If the key has been permanently
 * invalidated, it clears the account repository, deletes the key from the Android keystore and
 * returns that keystore in place of a cipher.
 */
package app.activityresult

import android.security.keystore.KeyPermanentlyInvalidatedException
import java.security.KeyStore
import java.security.KeyStoreException

class BiometricKeyLoader(val viewModel: AccountViewModel) : (Unit) -> Any? {
    override fun invoke(it: Unit): Any? {
        return try {
            viewModel.analyticsProvider.createCipher()
        } catch (exeption: KeyPermanentlyInvalidatedException) {
            // The biometric key is no longer valid: clear the stored credentials and delete the key
            viewModel.accountRepository.clear()
            val keystore = KeyStore.getInstance("AndroidKeyStore")
            // The keystore must be loaded before deleteEntry can be called on it.
            keystore.load(null)
            try {
                keystore.deleteEntry("SDM_BIOMETRICS_KEY")
            } catch (ignoreKeyStoreError: KeyStoreException) {
                // Ignored
            }
            keystore

        }
    }
}
