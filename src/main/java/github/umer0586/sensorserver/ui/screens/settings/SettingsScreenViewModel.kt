/*
 * Defines the app's settings record, the events the settings screen sends, and the view model that
 * turns each event into a stored change. onEvent never sets the screen state itself. It writes
 * through the repository, and the new value comes back through SettingsRepository.settings, which
 * the state mirrors.
 */
package github.umer0586.sensorserver.ui.screens.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import github.umer0586.sensorserver.data.repository.SettingsRepository
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import javax.inject.Inject

/**
 * Every field has a default, so Setting() alone builds a complete record.
 */
data class Setting(
    val websocketPort: Int = 8080,
    val httpPort: Int = 9090,
    val samplingRate: Int = 200000,
    val listenOnAllInterface: Boolean = false,
    val useHotSpot: Boolean = false,
    val useLocalHost: Boolean = false,
    val discoverable: Boolean = false
)

data class SettingsScreenState(val setting: Setting)

/**
 * Sealed, so the when in onEvent must cover every event; adding a subtype without a branch fails
 * to compile.
 */
sealed interface SettingsScreenEvent {
    data class OnWebsocketPortChange(val port: Int) : SettingsScreenEvent
    data class OnHttpPortChange(val port: Int) : SettingsScreenEvent
    data class OnSamplingRateChange(val samplingRate: Int) : SettingsScreenEvent
    data class OnListenOnAllInterfaceChange(val value: Boolean) : SettingsScreenEvent
    data class OnUseHotSpotChange(val value: Boolean) : SettingsScreenEvent
    data class OnUseLocalHostChange(val value: Boolean) : SettingsScreenEvent
    data class OnDiscoverableChange(val value: Boolean) : SettingsScreenEvent
}

@HiltViewModel
class SettingsScreenViewModel @Inject constructor(
    private val settingsRepository: SettingsRepository
) : ViewModel() {

    /**
     * Eagerly sharing, with read() as the first value, gives the screen the stored settings on its
     * first frame, before the flow emits.
     */
    val state: StateFlow<SettingsScreenState> = settingsRepository.settings
        .map { SettingsScreenState(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, SettingsScreenState(settingsRepository.read()))

    fun onEvent(event: SettingsScreenEvent) {
        // update receives the current Setting and stores the copy returned. Each event changes
        // exactly one field; for example, OnHttpPortChange(9191) leaves every field except
        // httpPort as it was.
        settingsRepository.update { setting ->
            when (event) {
                is SettingsScreenEvent.OnWebsocketPortChange -> setting.copy(websocketPort = event.port)
                is SettingsScreenEvent.OnHttpPortChange -> setting.copy(httpPort = event.port)
                is SettingsScreenEvent.OnSamplingRateChange -> setting.copy(samplingRate = event.samplingRate)
                is SettingsScreenEvent.OnListenOnAllInterfaceChange -> setting.copy(listenOnAllInterface = event.value)
                is SettingsScreenEvent.OnUseHotSpotChange -> setting.copy(useHotSpot = event.value)
                is SettingsScreenEvent.OnUseLocalHostChange -> setting.copy(useLocalHost = event.value)
                is SettingsScreenEvent.OnDiscoverableChange -> setting.copy(discoverable = event.value)
            }
        }
    }
}
