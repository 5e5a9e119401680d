package github.umer0586.sensorserver

import android.os.SystemClock
import android.view.MotionEvent
import github.umer0586.sensorserver.ui.TouchScreenActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class ConnectionsAndTouchTest : AppTest() {

    private fun startServer(): ScreenDriver {
        settings.update { it.copy(useLocalHost = true) }
        return launchMain().apply {
            tap("Start")
            waitForText("ws://127.0.0.1:8080")
        }
    }

    private fun client(path: String) = WebSocketTestClient("ws://127.0.0.1:8080$path").apply { connectBlocking() }

    @Test
    fun screenListsClientsAndClosesTheChosenOne() {
        val screen = startServer()
        val accelerometer = client("/sensor/connect?type=android.sensor.accelerometer")
        val gyroscope = client("/sensor/connect?type=android.sensor.gyroscope")
        screen.tap("Connections")
        screen.waitForText("Gyroscope")
        screen.waitForText("Accelerometer")

        screen.tap("Close")
        // Which row the Close tap hits is not fixed. The test waits for either client to close,
        // then checks that the other one stayed open.
        screen.waitUntil("a client to be closed") { !accelerometer.isOpen || !gyroscope.isOpen }
        assertTrue(accelerometer.isOpen || gyroscope.isOpen)
        val (closed, open) = if (gyroscope.isOpen) "Accelerometer" to "Gyroscope" else "Gyroscope" to "Accelerometer"
        screen.waitUntil("the closed client to leave the list") { closed !in screen.texts() }
        assertTrue(open in screen.texts())
    }

    @Test
    fun screenListsOnlyServedClientsWhenManyConnectAtOnce() {
        val screen = startServer()
        screen.tap("Connections")
        // Even indexes ask for light and odd ones for foo, so three clients are served and three
        // refused.
        val clients = List(6) {
            WebSocketTestClient("ws://127.0.0.1:8080/sensor/connect?type=" + if (it % 2 == 0) "android.sensor.light" else "foo")
        }
        // connect does not block, so the six handshakes run at the same time.
        clients.forEach { it.connect() }
        val (served, refused) = clients.partition { it.uri.query.endsWith("light") }
        refused.forEach { it.awaitClose() }
        // Three served clients must give three Light rows and three Close buttons.
        screen.waitUntil("the served clients to be listed") { screen.texts().count { it == "Light" } == served.size }
        assertEquals(served.size, screen.texts().count { it == "Close" })

        served.forEach { it.closeBlocking() }
        screen.waitForText("No connections")
    }

    @Test
    fun touchReachesTheTouchScreenClients() {
        val screen = startServer()
        val touchClient = client("/touchscreen")
        screen.tap("Touch screen")
        val started = shadowOf(application).nextStartedActivity
        assertEquals(TouchScreenActivity::class.java.name, started.component?.className)
        val touchScreen = Robolectric.buildActivity(TouchScreenActivity::class.java, started).setup().get()
        screen.waitUntil("the touch screen to bind and the server to take the client") {
            // The server must have taken the client before the touch is sent, or the message would
            // have no receiver.
            touchScreen.websocketServerServiceBindHelper.service.value?.connections?.value?.isNotEmpty() == true
        }

        val time = SystemClock.uptimeMillis()
        // A down at (12, 34) must arrive as ACTION_DOWN with x 12.0 and y 34.0.
        touchScreen.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 12f, 34f, 0))
        val touch = JSONObject(touchClient.nextMessage())
        assertEquals("ACTION_DOWN", touch.getString("action"))
        assertEquals(12.0, touch.getDouble("x"), 0.0)
        assertEquals(34.0, touch.getDouble("y"), 0.0)
    }
}
