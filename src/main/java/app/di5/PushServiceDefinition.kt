/*
 * Koin definition that returns a new PushNotificationService per call and takes nothing from the
 * scope or parameters; the companion holds the shared definition.
 */
package app.di5

import com.allelin.shoppersdrugmart.push.service.PushNotificationService
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class PushServiceDefinition : (Scope, ParametersHolder) -> PushNotificationService {

    override fun invoke(p1: Scope, p2: ParametersHolder): PushNotificationService {
        return PushNotificationService()
    }

    companion object {
        val instance = PushServiceDefinition()
    }
}
