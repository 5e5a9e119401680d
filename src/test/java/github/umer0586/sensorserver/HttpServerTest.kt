/*
 * Toggles the HTTP server from the main screen and checks its endpoints. /wsport must return the
 * configured WebSocket port, /sensors a JSON array of objects with type and name, and /index.html
 * a page that builds sensor connect URLs.
 */
package github.umer0586.sensorserver

import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.HttpURLConnection
import java.net.URL

class HttpServerTest : AppTest() {

    /**
     * Fails the test on any status other than 200 before reading the body as text.
     */
    private fun get(path: String): String =
        (URL("http://127.0.0.1:9090$path").openConnection() as HttpURLConnection).run {
            assertEquals(200, responseCode)
            inputStream.bufferedReader().readText()
        }

    @Test
    fun switchStartsTheServerThatAnswersPortSensorsAndPage() {
        // A non-default port, 8765, shows that /wsport reports the setting rather than 8080.
        settings.update { it.copy(useLocalHost = true, websocketPort = 8765) }
        val screen = launchMain()
        screen.tap("HTTP server")
        screen.waitForText("http://127.0.0.1:9090")

        assertEquals("8765", get("/wsport"))
        val sensors = JSONArray(get("/sensors"))
        val types = (0 until sensors.length()).map { sensors.getJSONObject(it).getString("type") }
        assertTrue("android.sensor.accelerometer" in types)
        assertTrue("Accelerometer" in (0 until sensors.length()).map { sensors.getJSONObject(it).getString("name") })
        assertTrue(get("/index.html").contains("/sensor/connect?type="))

        screen.tap("HTTP server")
        screen.waitUntil("the server to stop") { screen.texts().none { it.startsWith("http://") } }
    }
}
