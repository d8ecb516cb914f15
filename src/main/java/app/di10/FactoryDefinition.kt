/*
 * Returns a new FamilyMembersAdapter built with the argument 0 on every call; scope and parameters
 * are unused, and instance is the shared definition object.
 */
package app.di10

import app.familymembers.FamilyMembersAdapter
import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

class FactoryDefinition : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
  override fun invoke(scope: Scope, params: ParametersHolder): Any = FamilyMembersAdapter(0)

  companion object {
    val instance = FactoryDefinition()
  }
}
