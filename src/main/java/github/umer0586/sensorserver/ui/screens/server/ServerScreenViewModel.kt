/*
 * Follows the WebSocket server's state and the stored settings for the server screen, and starts
 * or stops the server through the bound service. Binding happens in init and is released in
 * onCleared.
 */
package github.umer0586.sensorserver.ui.screens.server

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import github.umer0586.sensorserver.data.repository.SettingsRepository
import github.umer0586.sensorserver.data.service.ServerState
import github.umer0586.sensorserver.data.service.websocket.WebsocketServerServiceBindHelper
import github.umer0586.sensorserver.ui.screens.settings.Setting
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import javax.inject.Inject

@HiltViewModel
class ServerScreenViewModel @Inject constructor(
    private val websocketServerServiceBindHelper: WebsocketServerServiceBindHelper,
    settingsRepository: SettingsRepository
) : ViewModel() {

    /**
     * Given Stopped as its starting value and a selector that reads the bound service's state.
     */
    val state: StateFlow<ServerState> =
        websocketServerServiceBindHelper.follow(viewModelScope, ServerState.Stopped) { it.state }

    /** The settings the server starts with, shown while it is stopped. */
    val setting: StateFlow<Setting> = settingsRepository.settings
        .stateIn(viewModelScope, SharingStarted.Eagerly, settingsRepository.read())

    init {
        websocketServerServiceBindHelper.bindToService()
    }

    fun onStartStop() {
        // Does nothing until the service is bound. The choice reads state.value, so from Error the
        // button calls startServer, the same as from Stopped.
        val service = websocketServerServiceBindHelper.service.value ?: return
        if (state.value is ServerState.Running) service.stopServer() else service.startServer()
    }

    override fun onCleared() {
        websocketServerServiceBindHelper.unBindFromService()
    }
}
