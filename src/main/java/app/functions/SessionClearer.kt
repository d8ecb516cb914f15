/*
 * Creates a fresh cipher from the biometric cipher source each time an event arrives; the input
 * value is ignored.
 */
package app.functions

import support.BiometricCipher
import javax.crypto.Cipher

class SessionClearer(private val sessionRepository: BiometricCipher) : Function1<Unit, Cipher> {
    override fun invoke(it: Unit): Cipher {
        return sessionRepository.createCipher()
    }
}
