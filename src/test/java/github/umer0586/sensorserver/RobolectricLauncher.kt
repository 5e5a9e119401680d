package github.umer0586.sensorserver

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import org.junit.Test
import org.junit.runner.JUnitCore
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.SensorEventBuilder
import java.io.File
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.math.sin

/**
 * Starts the app in Robolectric and lets a person use it: prints the screen's texts, writes it to a
 * PNG and takes typed lines (tap TEXT, type VALUE, shot FILE, touch X Y, back) until its input ends.
 * It also plays the phone's part: it opens the activities that the app starts and closes those that
 * finish, as Android would, and feeds the sensors (a stand-in for the device) changing readings.
 * Not a test: surefire skips it; the README tells how to run it.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RobolectricLauncher : AppTest() {

    /** The open activities, as Android's back stack: the one on screen is the last. */
    private val backStack = mutableListOf<ActivityController<out Activity>>()
    private val activity get() = backStack.last().get()
    private val screen get() = ScreenDriver(activity)

    @Test
    fun run() {
        // The person who runs the app has allowed the hotspot's permission in the system settings.
        shadowOf(application).grantPermissions(Manifest.permission.NEARBY_WIFI_DEVICES)
        val feeding = feedSensors(application.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
        open(Intent(application, MainActivity::class.java))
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
                    "touch" -> touch(argument)
                    "back" -> for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) {
                        activity.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
                    }
                    "" -> Unit
                    else -> println("commands: tap TEXT, type VALUE, shot FILE, touch X Y, back")
                }
                followActivities()
                if (backStack.isEmpty()) {
                    println("the app has closed its last screen")
                    break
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

    /** Opens an activity from the intent that started it, above the one on screen, as Android would. */
    private fun open(intent: Intent) {
        backStack.lastOrNull()?.pause()?.stop()
        val activityClass = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        backStack += Robolectric.buildActivity(activityClass, intent).setup()
    }

    /** Opens the activities that the app has started, and closes those that have finished. */
    private fun followActivities() {
        generateSequence { shadowOf(application).nextStartedActivity }.forEach(::open)
        while (backStack.isNotEmpty() && activity.isFinishing) {
            backStack.removeAt(backStack.lastIndex).pause().stop().destroy()
            backStack.lastOrNull()?.restart()?.resume()
        }
    }

    /** Touches the screen at [position] ("X Y"), down then up, as a finger would. */
    private fun touch(position: String) {
        val (x, y) = position.split(" ").mapNotNull(String::toFloatOrNull).takeIf { it.size == 2 }
            ?: throw AssertionError("touch takes a position: touch X Y")
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
        }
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
