/*
 * Inspects each fetched response to decide whether the device is a test device; for any typeId
 * other than 0 it only forwards the payload to a Kotlin function.
 */
package app.init

import campaigns.FetchResponse
import io.reactivex.functions.Consumer
import messages.CampaignContent
import messaginglog.Logging

class TestDeviceRecorder(val handler: Any?, val typeId: Int) : Consumer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(payload: Any?) {
        when (typeId) {
            0 -> {
                val testDeviceDetector = handler as TestDeviceHelper
                val event = payload as FetchResponse
                // Once the device is flagged as a test device, nothing more is tracked, including
                // the fresh-install count.
                if (!testDeviceDetector.isTestDevice) {
                    val start = testDeviceDetector.isFreshInstall
                    val detector = testDeviceDetector.settings
                    if (start) {
                        // Fresh-install state ends on the fifth fetch. Example: fetchCount goes
                        // from 4 to 5, so both the field and the stored fresh_install setting are
                        // cleared.
                        testDeviceDetector.fetchCount++
                        if (testDeviceDetector.fetchCount >= 5) {
                            testDeviceDetector.isFreshInstall = false
                            detector.setBoolean("fresh_install", false)
                        }
                    }
                    // One test campaign anywhere in the response is enough, and the flag is also
                    // written to settings.
                    val isTesting = event.getMessagesList().any { (it as CampaignContent).getIsTestCampaign() }
                    if (isTesting) {
                        testDeviceDetector.isTestDevice = true
                        detector.setBoolean("test_device", true)
                        Logging.logInfo("Setting this device as a test device")
                    }
                }
            }
            else -> {
                val handleEvent = handler as Function1<Any?, Any?>
                handleEvent.invoke(payload)
            }
        }
    }
}
