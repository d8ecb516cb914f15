/*
 * Each call builds a fresh ViewModelInputs from three subjects read off the AppStateViewModel
 * given at construction.
 */
package app.activityresult

class StateSnapshotFactory(val viewModel: AppStateViewModel) : () -> AppStateViewModel.ViewModelInputs {

    override fun invoke(): AppStateViewModel.ViewModelInputs {
        val viewModel = this.viewModel
        // Arguments are positional, so this order decides which constructor parameter receives
        // each subject.
        return AppStateViewModel.ViewModelInputs(viewModel.appOpenedSubject, viewModel.refreshPageSubject,
            viewModel.callRemoveSecurityTokenSubject)
    }
}
