package analytics

import org.koin.dsl.module

/** Analytics trackers and crash reporting. */
val analyticsModule = module {
}
