package app.di5

import org.koin.core.scope.Scope

class ResourceIntGetter(val scope: Scope) : Function1<Int, Int> {
    override fun invoke(id: Int): Int {
        // Android throws a not-found exception when no integer resource has this id.
        return kotlin.jvm.internal.f0_2.c(scope).resources.getInteger(id)
    }
}
