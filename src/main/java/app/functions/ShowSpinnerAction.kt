/*
 * Ignores its input and sets the repository's spinner visibility to true.
 */
package app.functions

class ShowSpinnerAction(private val viewModel: SignInScreenViewModel) : Function1<Unit, Unit> {

	override fun invoke(it: Unit) {
		viewModel.repository.setSpinnerVisible(true)
	}
}
