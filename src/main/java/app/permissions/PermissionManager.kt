package app.permissions

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Asks the system for runtime permissions on behalf of a fragment. Made while the fragment's view is
 * created, before it starts; each request gives whether every permission asked for was granted.
 */
class PermissionManager(fragment: Fragment) {

    private val results = PublishSubject.create<Boolean>()

    private val launcher = fragment.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        results.onNext(it.values.all { granted -> granted })
    }

    fun request(vararg permissions: String): Observable<Boolean> =
        results.take(1).doOnSubscribe { launcher.launch(arrayOf(*permissions)) }
}
