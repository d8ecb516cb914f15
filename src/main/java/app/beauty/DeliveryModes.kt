/*
 * Holds one delivery option: code, name, description and two delivery cost values.
 */
package app.beauty

data class DeliveryModes(val applicableDeliveryCost: DeliveryCost,
                         val code: String,
                         val deliveryCost: DeliveryCost,
                         val description: String,
                         val name: String)
