// Stand-in for com.onetrust.otpublishers.headless.Public.DataModel.OTUXParams (OneTrust consent
// SDK, which no registry here serves): the look of the consent screens, as JSON.
package com.onetrust.otpublishers.headless.Public.DataModel

import org.json.JSONObject

class OTUXParams private constructor(val uxParams: JSONObject?) {
    class OTUXParamsBuilder private constructor() {
        private var uxParams: JSONObject? = null

        fun setUXParams(uxParams: JSONObject): OTUXParamsBuilder {
            this.uxParams = uxParams
            return this
        }

        fun build(): OTUXParams = OTUXParams(uxParams)

        companion object {
            @JvmStatic
            fun newInstance(): OTUXParamsBuilder = OTUXParamsBuilder()
        }
    }
}
