/*
 * Each call reads four current values from the HomeViewModel (buttonClick, hideAlert,
 * alertDismissed and salientMessageClick) and bundles them into a new HomeViewModel.ClickInputs.
 */
package app.pharmacy.refill

class SnapshotFactory(val source: HomeViewModel) : () -> HomeViewModel.ClickInputs {
    override fun invoke(): HomeViewModel.ClickInputs {
        val buttonClick = source.buttonClick
        val hideAlert = source.hideAlert
        val alertDismissed = source.alertDismissed
        val salientMessageClick = source.salientMessageClick
        // Arguments are positional in the order buttonClick, salientMessageClick, hideAlert,
        // alertDismissed, which differs from the order they are read. Swapping same-typed ones
        // would silently fill the wrong field.
        return HomeViewModel.ClickInputs(buttonClick, salientMessageClick, hideAlert, alertDismissed)
    }
}
