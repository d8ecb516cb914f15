package app.ssologout

class SsoLogoutInputsFactory(
    private val viewModel: SSOLogoutViewModel,
) : Function0<SSOLogoutViewModel.Inputs> {

    override fun invoke(): SSOLogoutViewModel.Inputs =
        viewModel.run {
            // Each input is the view model's own relay, not a copy.
            SSOLogoutViewModel.Inputs(
                onConfigure = configureSubject,
                onLoad = loadSubject,
                callRemoveSession = removeSessionSubject,
                callRemoveSSOSession = removeSSOSessionSubject
            )
        }
}
