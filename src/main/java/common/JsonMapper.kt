package common

/**
 * The JSON mapper that CheckoutFlow is handed (Koin builds a new one for each call); the flow keeps
 * it but reads nothing from it.
 */
class JsonMapper
