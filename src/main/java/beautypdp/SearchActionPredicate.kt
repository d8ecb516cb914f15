package beautypdp

import android.view.inputmethod.EditorInfo

/** The keyboard's search (or done) key submits the reviews' search. */
object SearchActionPredicate : (Int) -> Boolean {
    override fun invoke(actionId: Int): Boolean = actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE
}
