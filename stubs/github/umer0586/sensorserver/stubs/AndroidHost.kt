package github.umer0586.sensorserver.stubs

import android.app.Application
import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import github.umer0586.sensorserver.data.service.http.HttpServerServiceImp
import github.umer0586.sensorserver.data.service.websocket.WebsocketServerServiceImp
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowSensor

/**
 * Stand-in for the parts of the phone that Robolectric, the host, leaves out: the system that
 * creates the app's services when they are bound, and the device's sensors.
 */
object AndroidHost {

    /** The sensors the stand-in device has. */
    val SENSORS = mapOf(
        Sensor.TYPE_ACCELEROMETER to "Accelerometer",
        Sensor.TYPE_GYROSCOPE to "Gyroscope",
        Sensor.TYPE_LIGHT to "Light"
    )

    private val services = mutableListOf<ServiceController<out Service>>()

    fun start(application: Application) {
        for (serviceClass in listOf(WebsocketServerServiceImp::class.java, HttpServerServiceImp::class.java)) {
            val controller = Robolectric.buildService(serviceClass).create()
            services += controller
            val intent = Intent(application, serviceClass)
            shadowOf(application).setComponentNameAndServiceForBindServiceForIntent(
                intent, ComponentName(application, serviceClass), controller.get().onBind(intent)
            )
        }
        val sensorManager = application.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        for ((type, name) in SENSORS) {
            sensorManager.getDefaultSensor(type) ?: shadowOf(sensorManager).addSensor(
                ShadowSensor.newInstance(type).also { shadowOf(it).setName(name) }
            )
        }
    }

    /** Destroys the services, which stops their servers. */
    fun stop() {
        services.forEach { it.destroy() }
        services.clear()
    }
}
