package app.di5

import iz.a_2
import jz.b_2
import login.SessionRefreshManager2
import lz.e_2

object DatabaseStoreDefinition : Function2<e_2, a_2, SessionRefreshManager2> {
    override fun invoke(scope: e_2, parametersHolder: a_2): SessionRefreshManager2 {
        // Takes the Function1 bound under the "StringGetter" qualifier; the generic cast is
        // unchecked.
        return SessionRefreshManager2(
            scope.a(null, Function1::class,
                b_2("StringGetter")) as Function1<String, String>)
    }
}
