package account

internal class ReloadHandler(private val owner: AccountFragment2) : (Unit) -> Unit {
    override fun invoke(value: Unit) {
        // Every emission reruns the owner's full setup.
        owner.onSetup()
    }
}
