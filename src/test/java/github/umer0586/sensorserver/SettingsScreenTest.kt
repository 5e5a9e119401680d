package github.umer0586.sensorserver

import github.umer0586.sensorserver.ui.screens.settings.Setting
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class SettingsScreenTest : AppTest() {

    private fun settingsScreen() = launchMain().apply { tap("Settings") }

    @Test
    fun validPortIsSavedAndReadBackByANewRepository() {
        val screen = settingsScreen()
        screen.tap("WebSocket Port")
        screen.type("8081")
        screen.tap("Save")
        assertEquals(8081, settings.read().websocketPort)
        screen.waitForText("8081")
    }

    @Test
    fun invalidTextIsRefused() {
        val screen = settingsScreen()
        screen.tap("WebSocket Port")
        for (text in listOf("", "80a", "1023")) {
            screen.type(text)
            assertTrue("Invalid value" in screen.texts())
            assertThrows(AssertionError::class.java) { screen.tap("Save") }
        }
        assertEquals(Setting().websocketPort, settings.read().websocketPort)
    }

    @Test
    fun equalPortsShowTheSnackbarAndChangeNothing() {
        val screen = settingsScreen()
        screen.tap("WebSocket Port")
        screen.type(Setting().httpPort.toString())
        screen.tap("Save")
        screen.waitForText("Websocket and Http port cannot be same")
        assertEquals(Setting(), settings.read())
    }

    @Test
    fun switchIsSaved() {
        val screen = settingsScreen()
        screen.tap("Discoverable in LAN")
        assertTrue(settings.read().discoverable)
        screen.tap("Discoverable in LAN")
        assertEquals(Setting(), settings.read())
    }
}
