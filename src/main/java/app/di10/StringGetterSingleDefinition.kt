/*
 * Creates a FamilyMemberInfoViewModel whose only argument is the (Int) -> String function
 * registered with the "StringGetter" qualifier; the definition parameters are ignored.
 */
package app.di10

import app.pharmacy.refill.FamilyMemberInfoViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

class StringGetterSingleDefinition : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
  override fun invoke(scope: Scope, params: ParametersHolder): Any = FamilyMemberInfoViewModel(
  scope.get<Function1<Int, String>>(Function1::class, StringQualifier("StringGetter"))
  )

  companion object {
    val instance = StringGetterSingleDefinition()
  }
}
