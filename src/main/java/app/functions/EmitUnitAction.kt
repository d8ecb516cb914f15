/*
 * Ignores its input and pushes Unit into the session view model's search relay.
 */
package app.functions

class EmitUnitAction(private val viewModel: RegistrationViewModel) : Function1<Unit, Unit> {
	override fun invoke(p1: Unit) {
		viewModel.registrationData.searchSubject.accept(Unit)
	}
}
