package pharmacy.ui.callbacks

/**
 * The refill flow's shared state, one for the app: whether the refill's review step has been
 * shown (it is set each time the review resumes), and whether leaving step one tells the survey that
 * the refill was abandoned (no remote setting turns it on).
 */
class AutoPayState {
    var active: Boolean = false
    var isMedalliaEnablePageExit: Boolean = false
}
