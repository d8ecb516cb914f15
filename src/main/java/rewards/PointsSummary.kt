package rewards

/** A member's points as shown (the balance, its value in dollars and the name): the PC Optimum card's model. */
typealias PointsSummary = app.pco.PcoCardModel
