/*
 * Creates a new SelectionViewModel with no arguments on each call and uses neither the scope nor
 * the definition parameters; instance is the shared definition object.
 */
package app.di10

import app.pharmacy.refill.SelectionViewModel
import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

class DefaultViewModelDefinition : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
  override fun invoke(scope: Scope, params: ParametersHolder): Any = SelectionViewModel()

  companion object {
    val instance = DefaultViewModelDefinition()
  }
}
