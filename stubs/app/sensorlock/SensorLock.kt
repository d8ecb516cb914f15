// Stand-in for app.sensorlock.SensorLock (the bot-detection sensor SDK's lock class): the class
// whose monitor every call into the sensor SDK holds.
package app.sensorlock

class SensorLock
