package app.di5

import iz.a_2
import lz.e_2

object ConstantObjectDefinition : Function2<e_2, a_2, EmptyStore> {
    override fun invoke(scope: e_2, parametersHolder: a_2): EmptyStore {
        // Every call returns the same EmptyStore object; scope and parameters are ignored.
        return EmptyStore
    }
}
