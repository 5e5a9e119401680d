package github.umer0586.sensorserver

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import org.junit.Test
import org.junit.runner.JUnitCore
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.SensorEventBuilder
import java.io.File
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.math.sin

/**
 * Starts the app in Robolectric and lets a person use it: prints the screen's texts, writes it to a
 * PNG and takes typed lines (tap TEXT, type VALUE, shot FILE) until its input ends. It also plays
 * the phone's sensors (a stand-in for the device), feeding them changing readings.
 * Not a test: surefire skips it; the README tells how to run it.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RobolectricLauncher : AppTest() {

    @Test
    fun run() {
        val feeding = feedSensors(application.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
        val screen = launchMain()
        show(screen, File(System.getProperty("screenshot", "target/screen.png")))

        val lines = LinkedBlockingQueue<String>()
        Thread {
            generateSequence(::readLine).forEach(lines::put)
            lines.put(END)
        }.apply { isDaemon = true }.start()
        while (true) {
            val line = lines.poll(50, TimeUnit.MILLISECONDS)
            if (line == null) {
                screen.idle()
                continue
            }
            if (line === END) break
            val (command, argument) = line.trim().split(" ", limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            try {
                when (command) {
                    "tap" -> screen.tap(argument)
                    "type" -> screen.type(argument)
                    "shot" -> screen.shot(File(argument))
                    "" -> Unit
                    else -> println("commands: tap TEXT, type VALUE, shot FILE")
                }
                // Gives the servers' threads a moment, so that the texts show what the command did.
                repeat(10) {
                    screen.idle()
                    Thread.sleep(30)
                }
                println("screen: ${screen.texts()}")
            } catch (e: AssertionError) {
                println(e.message)
            }
        }
        feeding.interrupt()
    }

    private fun show(screen: ScreenDriver, file: File) {
        screen.idle()
        screen.shot(file)
        println("screenshot: $file")
        println("screen: ${screen.texts()}")
    }

    /** Sends each sensor a reading that changes with time, five times a second. */
    private fun feedSensors(sensorManager: SensorManager) = Thread {
        var time = 0.0
        try {
            while (true) {
                for (sensor in sensorManager.getSensorList(Sensor.TYPE_ALL)) {
                    shadowOf(sensorManager).sendSensorEventToListeners(
                        SensorEventBuilder.newBuilder()
                            .setSensor(sensor)
                            .setTimestamp(System.nanoTime())
                            .setValues(floatArrayOf(sin(time).toFloat(), sin(time + 1).toFloat(), sin(time + 2).toFloat()))
                            .build()
                    )
                }
                time += 0.2
                Thread.sleep(200)
            }
        } catch (_: InterruptedException) {
        }
    }.apply { isDaemon = true; start() }

    companion object {
        private const val END = "\u0000end"

        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore().run(RobolectricLauncher::class.java)
            result.failures.forEach { println(it.trace) }
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
