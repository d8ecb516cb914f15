package app.di5

/**
 * The source that the app's [com.allelin.shoppersdrugmart.app.repo.SchedulerProvider] is built on
 * (SchedulerProviderDefinition); its definitions only create it and hand it on, so it holds nothing of its own.
 */
class PharmacyAccountSource
