/*
 * Creates the RegionList single by resolving the function registered under the "StringGetter"
 * qualifier and passing it as RegionList's only constructor argument.
 */
package app.di10

import address.RegionList
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

internal object StringGetterSourceFactory : (Scope, ParametersHolder) -> RegionList {
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): RegionList {
    val resolvedStringGetter = StringQualifier(
        "StringGetter"
        )
    // Function types are erased at runtime, so the qualifier is what distinguishes this lambda
    // from other function definitions; its name must match the registration exactly.
    val getString = scope.get<(Int) -> String>(
      qualifier = resolvedStringGetter,
    )
    return RegionList(
      getString,
    )
  }
}
