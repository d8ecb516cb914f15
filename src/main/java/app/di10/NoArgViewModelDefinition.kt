/*
 * Creates a new DateSelectionViewModel with no arguments on every call, ignoring both the scope
 * and the parameters; instance is the shared definition object.
 */
package app.di10

import app.pharmacy.refill.DateSelectionViewModel
import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

class NoArgViewModelDefinition : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
  override fun invoke(scope: Scope, params: ParametersHolder): Any = DateSelectionViewModel()

  companion object {
    val instance = NoArgViewModelDefinition()
  }
}
