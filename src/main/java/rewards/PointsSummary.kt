package rewards

/** A member's points as shown: the balance, its value in dollars and the name it is shown for. */
data class PointsSummary(
    val pointsBalanceStr: String,
    val pointsBalance: Int,
    val pointsAmountStr: String,
    val preferredName: String
)
