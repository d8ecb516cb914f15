/*
 * Keeps the JSON list of seen coach mark ids in shared preferences under "seenCoachMarkIds", and
 * holds a coach mark config that is set from outside. Marking an id reads the list, appends the id
 * and writes the whole list back. The injected members are resolved through Koin on first use.
 */
package app.common

import androidx.lifecycle.MutableLiveData
import app.environment.AppEnvironment
import app.model.ConfigCoachMark
import app.preferences.PreferenceStore
import com.google.gson.Gson
import com.allelin.shoppersdrugmart.app.repo.RepositoryObservables
import io.reactivex.disposables.CompositeDisposable
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import com.google.gson.reflect.TypeToken

object CoachMarkManager: KoinComponent {
    private val disposables: CompositeDisposable = CompositeDisposable()
    private val dataSource: AppEnvironment by inject()
    private val coachMarkStorage: PreferenceStore by inject()
    private val configRepository: RepositoryObservables by inject()
    private val _config: Lazy<MutableLiveData<ConfigCoachMark?>> =
        lazy { MutableLiveData() }

    @JvmField
    var coachMarkConfig: ConfigCoachMark? = null

    private fun saveSeenCoachMarkIds(coachMarkIdList: List<Int>) {
        val json = Gson().toJson(coachMarkIdList)
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a read right after this already sees the new list.
        coachMarkStorage.sharedPreferences.edit().putString("seenCoachMarkIds", json).apply()
    }


    @JvmStatic
    fun getSeenCoachMarkIds(): List<Int> {
        // A missing key gives an empty list, and null entries in the stored JSON are dropped.
        val seenCoachMarkIds = coachMarkStorage.sharedPreferences.getString("seenCoachMarkIds", null)?.let {
            val type = object : TypeToken<List<Int>>() {}.type
            Gson().fromJson<List<Int>?>(it, type).filterNotNull()
        }
        return seenCoachMarkIds ?: emptyList()

    }

    @JvmStatic
    fun markCoachMarkSeen(id: Int) {
        // An id that is already stored is added again rather than skipped.
        val seenCoachMarkIds = if (getSeenCoachMarkIds().isNotEmpty()) {
            getSeenCoachMarkIds().toMutableList().also { it.add(id) }
        } else {
            listOf(id)
        }

        saveSeenCoachMarkIds(seenCoachMarkIds)

    }

}
