/*
 * Sends one replace patch that sets a boolean at a given path on the patient with the given id.
 */
package address

import com.allelin.shoppersdrugmart.app.network.PatchOperation
import app.pharmacy.UserRepository

class PatchRepository(
    private val repository: UserRepository) {


    fun patchBoolean(id: String, path: String, value: Boolean) =
            repository.patchPatientById(id, PatchOperation.Replace(value, path))
}
