/*
 * Base class for the app's Robolectric tests. Each test starts AndroidHost before it runs and
 * stops it afterwards, and activities are launched through a ScreenDriver.
 */
package github.umer0586.sensorserver

import android.app.Activity
import github.umer0586.sensorserver.data.repository.SettingsRepository
import github.umer0586.sensorserver.stubs.AndroidHost
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Runs a test on the app in Robolectric, with the stand-in host's services and sensors. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val application get() = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each access builds a new SettingsRepository on the current application.
     */
    val settings get() = SettingsRepository(application)

    @Before
    fun startHost() = AndroidHost.start(application)

    @After
    fun stopHost() = AndroidHost.stop()

    /**
     * setup() takes the activity through create, start and resume, and the driver then idles once.
     */
    fun <T : Activity> launch(activity: Class<T>): ScreenDriver =
        ScreenDriver(Robolectric.buildActivity(activity).setup().get()).apply { idle() }

    fun launchMain() = launch(MainActivity::class.java)
}
