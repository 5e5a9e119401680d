package github.umer0586.sensorserver

import github.umer0586.sensorserver.stubs.AndroidHost
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Before
    fun setUp() = AndroidHost.start(RuntimeEnvironment.getApplication())

    @After
    fun tearDown() = AndroidHost.stop()

    @Test
    fun startsWithNavigationAndSwitchesScreens() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(activity.application is MyApplication)
        val screen = ScreenDriver(activity)
        screen.idle()
        for (label in listOf("Server", "Sensors", "Connections", "Settings")) assertTrue(label in screen.texts())
        screen.waitForText("Start")

        screen.tap("Sensors")
        screen.waitForText("android.sensor.accelerometer")
        screen.tap("Connections")
        screen.waitForText("No connections")
        screen.tap("Settings")
        screen.waitForText("WebSocket Port")
        screen.tap("Server")
        screen.waitForText("Stopped")
    }
}
