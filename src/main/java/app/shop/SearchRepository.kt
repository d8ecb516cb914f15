package app.shop

import app.model.Result
import app.preferences.PreferenceStore
import io.reactivex.Observable
import org.json.JSONArray

/**
 * The shopper's recent searches, kept in the app's preferences, the latest last. Every call
 * answers with the whole history as it stands afterwards.
 */
class SearchRepository(private val preferenceStore: PreferenceStore) {

    val searchQueryHistory: Observable<Result<Array<String>>>
        get() = update { it }

    /** A term searched again moves to the end rather than standing twice. */
    fun addingToSearchHistory(term: String) = update { history -> history.filter { it != term.trim() } + term.trim() }

    fun removeSearchedItem(term: String) = update { history -> history.filter { it != term.trim() } }

    fun clearSearchHistory() = update { emptyList() }

    private fun update(change: (List<String>) -> List<String>): Observable<Result<Array<String>>> =
        Observable.fromCallable<Result<Array<String>>> {
            val prefs = preferenceStore.sharedPreferences
            val stored = JSONArray(prefs.getString(RECENT_SEARCHES, "[]"))
            val before = List(stored.length()) { stored.getString(it) }
            val after = change(before)
            if (after != before) prefs.edit().putString(RECENT_SEARCHES, JSONArray(after).toString()).apply()
            Result.Success(after.toTypedArray())
        }.onErrorReturn { Result.Failure(it) }

    companion object {
        private const val RECENT_SEARCHES = "recentSearches"
    }
}
