/*
 * Once the Marketing Cloud SDK reports ready, stores the contact key given at construction on its
 * registration and commits the edit.
 */
package app.callbacks

import com.salesforce.marketingcloud.MarketingCloudSdk

class ContactKeyListener(val contactKey: String) : MarketingCloudSdk.WhenReadyListener {
    override fun ready(sdk: MarketingCloudSdk) {
        sdk.registrationManager.edit().setContactKey(contactKey).commit()
    }
}
