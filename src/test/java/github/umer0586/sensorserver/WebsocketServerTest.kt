package github.umer0586.sensorserver

import android.Manifest
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import github.umer0586.sensorserver.data.service.ServerState
import github.umer0586.sensorserver.data.service.websocket.WebsocketServerServiceBindHelper
import github.umer0586.sensorserver.data.service.websocket.WebsocketServerServiceImp
import github.umer0586.sensorserver.stubs.AndroidHost
import github.umer0586.sensorserver.stubs.ShadowLocalOnlyHotspot
import github.umer0586.sensorserver.ui.screens.settings.Setting
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import java.net.InetAddress
import java.net.ServerSocket

class WebsocketServerTest : AppTest() {

    private val sensorManager get() = application.getSystemService(Context.SENSOR_SERVICE) as SensorManager

    private fun startFromServerScreen(): ScreenDriver {
        settings.update { it.copy(useLocalHost = true) }
        return launchMain().apply {
            waitForText("Start")
            tap("Start")
            waitForText("ws://127.0.0.1:8080")
        }
    }

    private fun connect(path: String, screen: ScreenDriver) = WebSocketTestClient("ws://127.0.0.1:8080$path").apply {
        connectBlocking()
        screen.idle()
    }

    @Test
    fun clientReceivesTheReadingsOfTheSensorItAsksFor() {
        val screen = startFromServerScreen()
        assertTrue("Running" in screen.texts())
        val client = connect("/sensor/connect?type=android.sensor.accelerometer", screen)
        val accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        screen.waitUntil("the accelerometer's listener") { shadowOf(sensorManager).listeners.isNotEmpty() }

        shadowOf(sensorManager).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(1f, 2f, 9.5f))
                .setAccuracy(SensorManager.SENSOR_STATUS_ACCURACY_HIGH).setTimestamp(42).build()
        )
        val reading = JSONObject(client.nextMessage())
        assertEquals("[1,2,9.5]", reading.getJSONArray("values").toString())
        assertEquals(SensorManager.SENSOR_STATUS_ACCURACY_HIGH, reading.getInt("accuracy"))
        assertEquals(42L, reading.getLong("timestamp"))

        client.closeBlocking()
        screen.waitUntil("the listener to be unregistered") { shadowOf(sensorManager).listeners.isEmpty() }
    }

    @Test
    fun unknownOrMissingTypeIsClosedWithAReason() {
        val screen = startFromServerScreen()
        assertEquals("unknown sensor type: android.sensor.none",
            connect("/sensor/connect?type=android.sensor.none", screen).awaitClose())
        assertEquals("missing parameter: type", connect("/sensor/connect", screen).awaitClose())
    }

    @Test
    fun portInUseShowsTheError() {
        ServerSocket(8080, 1, InetAddress.getByName("127.0.0.1")).use {
            settings.update { it.copy(useLocalHost = true) }
            val screen = launchMain()
            screen.tap("Start")
            screen.waitForText("Port 8080 is in use")
        }
    }

    @Test
    fun stopClosesTheClients() {
        val screen = startFromServerScreen()
        val client = connect("/sensor/connect?type=android.sensor.gyroscope", screen)
        screen.waitUntil("the server to take the client") { shadowOf(sensorManager).listeners.isNotEmpty() }
        screen.tap("Stop")
        client.awaitClose()
        screen.waitForText("Stopped")
    }

    /** Starts the server through the service that the app binds, and waits until it runs. */
    private fun startThroughService(change: (Setting) -> Setting): WebsocketServerServiceImp {
        settings.update { change(it).copy(useLocalHost = true) }
        val helper = WebsocketServerServiceBindHelper(application).apply { bindToService() }
        val screen = launchMain()
        val service = helper.service.value!!
        service.startServer()
        screen.waitUntil("the server to run") { service.state.value is ServerState.Running }
        return service
    }

    @Test
    fun discoverableServerIsAnnouncedWhileItRuns() {
        val service = startThroughService { it.copy(discoverable = true) }
        val nsdManager = shadowOf(application.getSystemService(Context.NSD_SERVICE) as NsdManager)
        val announced = NsdServiceInfo().apply { serviceName = "SensorServer"; serviceType = "_websocket._tcp" }
        val listener = nsdManager.getRegistrationListener(announced)
        assertNotNull(listener)
        assertEquals(8080, nsdManager.getRegisteredServiceInfo(listener)?.port)

        service.stopServer()
        assertNull(nsdManager.getRegistrationListener(announced))
    }

    @Test
    fun hotspotRunsWhileTheServerRuns() {
        shadowOf(application).grantPermissions(Manifest.permission.NEARBY_WIFI_DEVICES)
        val service = startThroughService { it.copy(useHotSpot = true) }
        assertTrue(ShadowLocalOnlyHotspot.active)

        service.stopServer()
        assertFalse(ShadowLocalOnlyHotspot.active)
    }

    @Test
    fun hotspotStoppedByTheSystemStopsTheServerAndShowsWhy() {
        shadowOf(application).grantPermissions(Manifest.permission.NEARBY_WIFI_DEVICES)
        settings.update { it.copy(useHotSpot = true) }
        val screen = startFromServerScreen()
        val client = connect("/touchscreen", screen)

        ShadowLocalOnlyHotspot.stopBySystem()
        screen.waitForText("The hotspot has stopped")
        client.awaitClose()
    }

    @Test
    fun hotspotNeedsItsPermissionIsAskedForOnceAndIsGivenBackWhenTheServiceEnds() {
        settings.update { it.copy(useHotSpot = true, useLocalHost = true) }
        val screen = launchMain()
        screen.tap("Start")
        screen.waitForText("Hotspot could not start: github.umer0586.sensorserver does not have the NEARBY_WIFI_DEVICES permission")

        shadowOf(application).grantPermissions(Manifest.permission.NEARBY_WIFI_DEVICES)
        screen.tap("Start")
        screen.tap("Start")
        AndroidHost.stop()
        screen.waitUntil("the hotspot to be given back") { !ShadowLocalOnlyHotspot.active }
    }
}
