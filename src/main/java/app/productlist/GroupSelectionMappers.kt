package app.productlist

import app.di5.Option
import com.allelin.shoppersdrugmart.shop.model.network.FlagType

/** A radio group of the review report form counts as chosen once one of its flag types is checked. */
private val flagTypeChosen: (Option<FlagType>) -> Boolean = { it is Option.Some }

object FirstGroupSelectionMapper : (Option<FlagType>) -> Boolean by flagTypeChosen

object SecondGroupSelectionMapper : (Option<FlagType>) -> Boolean by flagTypeChosen

object ThirdGroupSelectionMapper : (Option<FlagType>) -> Boolean by flagTypeChosen

object FourthGroupSelectionMapper : (Option<FlagType>) -> Boolean by flagTypeChosen
