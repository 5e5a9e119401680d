/*
 * Maps the seven fields of Setting to same-named keys in the private "settings" preferences file.
 * read fills any missing key from Setting()'s default, update writes all seven keys in one edit,
 * and settings turns preference changes into fresh reads.
 */
package github.umer0586.sensorserver.data.repository

import android.content.Context
import android.content.SharedPreferences
import github.umer0586.sensorserver.ui.screens.settings.Setting
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Keeps the settings in shared preferences: a flow for the screens, a plain read for the servers.
 */
class SettingsRepository(context: Context) {

    private val preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE)

    val settings: Flow<Setting> = callbackFlow {
        // Ignores which key changed and sends a whole new read. One update that changes several
        // keys can therefore emit the same values more than once.
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ -> trySend(read()) }
        preferences.registerOnSharedPreferenceChangeListener(listener)
        // Sent after registering, so collectors start with the current values and no change
        // between the two steps is missed.
        trySend(read())
        // This block also keeps the listener reachable while the flow is collected, since shared
        // preferences holds its listeners only weakly.
        awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }

    fun read(): Setting {
        val default = Setting()
        return Setting(
            websocketPort = preferences.getInt("websocketPort", default.websocketPort),
            httpPort = preferences.getInt("httpPort", default.httpPort),
            samplingRate = preferences.getInt("samplingRate", default.samplingRate),
            listenOnAllInterface = preferences.getBoolean("listenOnAllInterface", default.listenOnAllInterface),
            useHotSpot = preferences.getBoolean("useHotSpot", default.useHotSpot),
            useLocalHost = preferences.getBoolean("useLocalHost", default.useLocalHost),
            discoverable = preferences.getBoolean("discoverable", default.discoverable)
        )
    }

    fun update(change: (Setting) -> Setting) {
        // change receives the stored Setting and returns the one to store. A change that only
        // alters httpPort still rewrites the other six keys with the values just read.
        val setting = change(read())
        preferences.edit()
            .putInt("websocketPort", setting.websocketPort)
            .putInt("httpPort", setting.httpPort)
            .putInt("samplingRate", setting.samplingRate)
            .putBoolean("listenOnAllInterface", setting.listenOnAllInterface)
            .putBoolean("useHotSpot", setting.useHotSpot)
            .putBoolean("useLocalHost", setting.useLocalHost)
            .putBoolean("discoverable", setting.discoverable)
            .apply()
    }
}
