package app.account.session

object SuccessDataOptionMapper : kotlin.jvm.internal.Lambda<Any?>(1),
    kotlin.jvm.functions.Function1<kotlin.Any?, kotlin.Any?> {
    /**
     * Only Success carries data. Failure, any other value, or null becomes None.
     */
    override fun invoke(response: Any?) = when (response) {
        is app.model.Result.Success<*> -> app.mapping.NullableHelpers.toOptional(response.data)
        else -> app.di5.Option.None
    }
}
