package app.di5

import org.koin.core.scope.Scope
import storage.StorageManager

class StorageDefinition : Function2<Scope, iz.a_2, StorageManager> {

    /**
     * Every invoke returns a fresh StorageManager; scope and params are unused.
     */
    override fun invoke(scope: Scope, params: iz.a_2): StorageManager {
        return StorageManager()
    }

    companion object {
        val instance = StorageDefinition()
    }
}
