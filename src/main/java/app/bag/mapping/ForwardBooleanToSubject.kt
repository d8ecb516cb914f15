/*
 * Pushes each Boolean into the loading-state relay of the view model's repository.
 */
package app.bag.mapping

class ForwardBooleanToSubject(private val viewModel: SamplesViewModel) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        viewModel.repository.loadingState.relay.accept(p1)
    }
}
