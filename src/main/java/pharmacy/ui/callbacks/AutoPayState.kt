package pharmacy.ui.callbacks

/**
 * The refill flow's shared state, one for the app: whether the refill's review step has been
 * shown (it is set each time the review resumes).
 */
class AutoPayState {
    var active: Boolean = false
}
