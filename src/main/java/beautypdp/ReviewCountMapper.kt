package beautypdp

object ReviewCountMapper {
    fun invoke(count: Int): String = "($count)"
}
