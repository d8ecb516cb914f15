/*
 * Discards the keystore it receives and returns Unit.
 */
package app.functions

import java.security.KeyStore

object KeyStoreResultFunction : Function1<KeyStore, Unit> {
    override fun invoke(keyStore: KeyStore) {

    }
}
