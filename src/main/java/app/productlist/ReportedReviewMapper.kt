package app.productlist

/** The reported review's id goes on to the report page as it is. */
object ReportedReviewMapper : (Int) -> Int {
    override fun invoke(reviewId: Int): Int = reviewId
}
