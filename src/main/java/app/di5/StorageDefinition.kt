/*
 * Koin definition that creates a new StorageManager on each call and takes nothing from the scope
 * or parameters.
 */
package app.di5

import org.koin.core.scope.Scope
import storage.StorageManager
import org.koin.core.parameter.ParametersHolder

class StorageDefinition : Function2<Scope, ParametersHolder, StorageManager> {

    override fun invoke(scope: Scope, params: ParametersHolder): StorageManager {
        return StorageManager()
    }

    companion object {
        val instance = StorageDefinition()
    }
}
