// Stand-in for com.onetrust.otpublishers.headless.Public.DataModel.OTSdkParams (OneTrust consent
// SDK, which no registry here serves): what the SDK is started with.
package com.onetrust.otpublishers.headless.Public.DataModel

class OTSdkParams private constructor(val otuxParams: OTUXParams?) {
    class SdkParamsBuilder private constructor() {
        private var otuxParams: OTUXParams? = null

        fun setOTUXParams(otuxParams: OTUXParams): SdkParamsBuilder {
            this.otuxParams = otuxParams
            return this
        }

        fun build(): OTSdkParams = OTSdkParams(otuxParams)

        companion object {
            @JvmStatic
            fun newInstance(): SdkParamsBuilder = SdkParamsBuilder()
        }
    }
}
