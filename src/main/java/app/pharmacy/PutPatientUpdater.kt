/*
 * Sends the stored patient upgrade through the network service, passing pair.first and pair.second
 * after it, and subscribes on the repository scheduler.
 */
package app.pharmacy

import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.PutPatient

class PutPatientUpdater(
    private val pharmacy: UserRepository,
    private val patient: PutPatient
) : Function1<Pair<String, String>, Any?> {

        override fun invoke(pair: Pair<String, String>): Any {
            return pharmacy
                    .networkService
                    .upgradePatient(patient, pair.first, pair.second)
                    .subscribeOn(pharmacy.repoScheduler)
        }
    }
