/*
 * Forwards each Boolean unchanged to the pushNotificationEnabled subject through accept.
 */
package app.account

class SubmitFlagConsumer(val owner: AccountMenuViewModel) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        owner.pushNotificationEnabled.subject.accept(value)
    }
}
