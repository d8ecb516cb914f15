package app.recommendations

import app.session.SessionManager
import com.allelin.shoppersdrugmart.app.repo.SchedulerProvider

/** The product recommendations that the home tab's view model holds (one for the app session). */
class ProductRecommendations(
    val sessionManager: SessionManager,
    val schedulerProvider: SchedulerProvider
)
