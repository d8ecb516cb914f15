/*
 * Koin definition that narrows each StyleableIds.attrIdsFourth entry to a byte and hands the array
 * to SQLCipher's SupportFactory; appModule registers it as the Telemetry singleton.
 */
package app.di11

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda
import net.sqlcipher.database.SupportFactory

object DatabaseKeyProvider : Lambda<Any>(2), (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // Passphrase bytes for the encrypted database
        val key = StyleableIds.attrIdsFourth.map { it.toByte() }.toByteArray()
        return SupportFactory(key)
    }
}
