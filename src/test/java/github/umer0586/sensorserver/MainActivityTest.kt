/*
 * Checks that the app runs as MyApplication and that each bottom-bar destination shows its own
 * screen. Server shows Start, Sensors shows sensor types, Connections shows the empty message and
 * Settings shows the port setting.
 */
package github.umer0586.sensorserver

import org.junit.Assert.assertTrue
import org.junit.Test

class MainActivityTest : AppTest() {

    @Test
    fun startsWithNavigationAndSwitchesScreens() {
        assertTrue(application is MyApplication)
        val screen = launchMain()
        for (label in listOf("Server", "Sensors", "Connections", "Settings")) assertTrue(label in screen.texts())
        screen.waitForText("Start")

        screen.tap("Sensors")
        screen.waitForText("android.sensor.accelerometer")
        assertTrue("Accelerometer" in screen.texts())
        screen.tap("Connections")
        screen.waitForText("No connections")
        screen.tap("Settings")
        screen.waitForText("WebSocket Port")
        screen.tap("Server")
        // Stopped confirms the server was never started during the tour.
        screen.waitForText("Stopped")
    }
}
