package app.di5

import com.allelin.shoppersdrugmart.push.service.PushNotificationService
import org.koin.core.scope.Scope

class PushServiceDefinition : (Scope, iz.a_2) -> PushNotificationService {

    /**
     * Neither argument is used; each call creates a new PushNotificationService.
     */
    override fun invoke(p1: Scope, p2: iz.a_2): PushNotificationService {
        return PushNotificationService()
    }

    companion object {
        val instance = PushServiceDefinition()
    }
}
