package rmp.userdata

import x8.Input
import x8.InputType
import z8.InputFieldMarshaller

/**
 * Every field defaults to absent, so unset fields are left out of the marshalled input rather than
 * sent as null.
 */
data class RmpUserData(
    val enableRmp: Input<Boolean> = Input.absent(),
    val networkUserId: Input<String> = Input.absent(),
    val sessionId: Input<String> = Input.absent(),
    val isApp: Input<Boolean> = Input.absent(),
    val originalTarget: Input<String> = Input.absent(),
    val originalSource: Input<OriginalSource> = Input.absent()
) : InputType {
    override fun marshaller(): InputFieldMarshaller = RmpUserDataMarshaller(this)
}
