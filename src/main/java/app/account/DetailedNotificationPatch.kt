/*
 * Builds a replace patch operation that sets the /detailedNotification path to the checkbox state
 * passed in.
 */
package app.account

import com.allelin.shoppersdrugmart.app.network.PatchOperation

internal object DetailedNotificationPatch : Function1<Boolean, PatchOperation.Replace> {
    
    override fun invoke(isChecked: Boolean): PatchOperation.Replace {
        return PatchOperation.Replace(isChecked, "/detailedNotification")
    }
}
