package config

/** The pharmacy screens' settings: the appointment screens take it from Koin and read none yet. */
class PharmacyConfig
