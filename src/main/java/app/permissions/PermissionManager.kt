package app.permissions

import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Asks the system for runtime permissions on behalf of a fragment. Made while the fragment's view is
 * created, before it starts; each request gives whether every permission asked for was granted.
 */
class PermissionManager(private val fragment: Fragment) {

    private val results = PublishSubject.create<Boolean>()

    private val launcher = fragment.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        results.onNext(it.values.all { granted -> granted })
    }

    fun request(vararg permissions: String): Observable<Boolean> =
        results.take(1).doOnSubscribe { launcher.launch(arrayOf(*permissions)) }

    /** Whether the app holds this permission already. */
    fun hasPermission(permission: String): Boolean =
        ContextCompat.checkSelfPermission(fragment.requireContext(), permission) == PackageManager.PERMISSION_GRANTED

    /**
     * Asks for the permissions at each [trigger]'s emission: one [Permission] for all of them,
     * granted when every one was, with whether the system would still explain the first one.
     */
    fun request(trigger: Observable<*>, vararg permissions: String): Observable<Permission> =
        trigger.switchMap { request(*permissions) }.map { granted ->
            Permission(permissions.first(), granted, fragment.shouldShowRequestPermissionRationale(permissions.first()))
        }

    companion object {
        /** The trigger value of a request made once. */
        val TRIGGER = Any()
    }
}
