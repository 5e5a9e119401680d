package github.umer0586.sensorserver.data.repository

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager

/**
 * The device's sensors, as the sensor manager lists them.
 */
class SensorsRepository(context: Context) {

    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager

    /**
     * TYPE_ALL lists every sensor; the list is empty on a device with none.
     */
    fun getSensors(): List<Sensor> = sensorManager.getSensorList(Sensor.TYPE_ALL)
}
