/*
 * Apollo GraphQL input object whose fields all default to absent, so only explicitly set fields
 * are sent; serialization is handed to RmpUserDataMarshaller.
 */
package rmp.userdata

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class RmpUserData(
    val enableRmp: Input<Boolean> = Input.absent(),
    val networkUserId: Input<String> = Input.absent(),
    val sessionId: Input<String> = Input.absent(),
    val isApp: Input<Boolean> = Input.absent(),
    val originalTarget: Input<String> = Input.absent(),
    val originalSource: Input<OriginalSource> = Input.absent()
) : InputType {
    /**
     * A fresh marshaller is built on each call, reading this instance's fields.
     */
    override fun marshaller(): InputFieldMarshaller = RmpUserDataMarshaller(this)
}
