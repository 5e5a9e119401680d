/*
 * The application class, whose base builds and injects the singleton component.
 */
package github.umer0586.sensorserver

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class MyApplication : Hilt_MyApplication()
