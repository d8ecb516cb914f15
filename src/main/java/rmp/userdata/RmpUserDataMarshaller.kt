/*
 * Writes each defined RmpUserData field to Apollo's input writer under its GraphQL name and skips
 * absent ones, so omitted fields never appear in the request.
 */
package rmp.userdata

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class RmpUserDataMarshaller(private val data: RmpUserData) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        val __rmpUserData = this.data
        // defined separates an omitted field from one explicitly set; a defined null is passed to
        // the writer as null.
        if (__rmpUserData.enableRmp.defined) {
            writer.writeBoolean("enableRmp", __rmpUserData.enableRmp.value)
        }
        if (__rmpUserData.networkUserId.defined) {
            writer.writeString("networkUserId", __rmpUserData.networkUserId.value)
        }
        if (__rmpUserData.sessionId.defined) {
            writer.writeString("sessionId", __rmpUserData.sessionId.value)
        }
        if (__rmpUserData.isApp.defined) {
            writer.writeBoolean("isApp", __rmpUserData.isApp.value)
        }
        if (__rmpUserData.originalTarget.defined) {
            writer.writeString("originalTarget", __rmpUserData.originalTarget.value)
        }
        if (__rmpUserData.originalSource.defined) {
            // The enum is sent as its id string; a defined null source reaches the writer as null
            // through the safe call.
            writer.writeString("originalSource", __rmpUserData.originalSource.value?.id)
        }
    }
}
