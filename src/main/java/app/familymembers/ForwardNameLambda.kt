/*
 * Callback handing each received string to the host's errorMessage relay consumer.
 */
package app.familymembers

import kotlin.jvm.internal.Lambda

class ForwardNameLambda(val host: MyPrescriptionsAdapter) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(value : String) {
        host.errorMessage.consumer.accept(value)
    }
}
