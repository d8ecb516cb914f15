package app.di6

import app.productlist.DepartmentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object LoggedViewModelDefinition : (Scope, ParametersHolder) -> DepartmentViewModel {
  override fun invoke(scope: Scope, parameters: ParametersHolder): DepartmentViewModel {
    // Parameters are positional: departmentId first, then the department name. Both must be Strings or
    // destructuring fails.
    val (departmentId: String, premiumSubId: String) = parameters
    return DepartmentViewModel(
      shopRepository = scope.get(),
      addressService = scope.get(),
      departmentId = departmentId,
      departmentName = premiumSubId,
      scope.get(named("CrashLogger")),
      scope.get(),
      scope.get()
    )
  }

}
