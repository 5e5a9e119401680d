package github.umer0586.sensorserver.ui.screens.navigation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import github.umer0586.sensorserver.data.service.ServerState
import github.umer0586.sensorserver.data.service.http.HttpServerServiceBindHelper
import github.umer0586.sensorserver.data.service.websocket.WebsocketServerServiceBindHelper
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import javax.inject.Inject

/** What the main screen shows of both servers, and the switch of the HTTP server. */
@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel
class NavigationViewModel @Inject constructor(
    private val websocketServerServiceBindHelper: WebsocketServerServiceBindHelper,
    private val httpServerServiceBindHelper: HttpServerServiceBindHelper
) : ViewModel() {

    val websocketServerState: StateFlow<ServerState> = websocketServerServiceBindHelper.service
        .flatMapLatest { it?.state ?: flowOf(ServerState.Stopped) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, ServerState.Stopped)

    val httpServerState: StateFlow<ServerState> = httpServerServiceBindHelper.service
        .flatMapLatest { it?.state ?: flowOf(ServerState.Stopped) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, ServerState.Stopped)

    init {
        websocketServerServiceBindHelper.bindToService()
        httpServerServiceBindHelper.bindToService()
    }

    fun onHttpServerSwitch(on: Boolean) {
        val service = httpServerServiceBindHelper.service.value ?: return
        if (on) service.startServer() else service.stopServer()
    }

    override fun onCleared() {
        websocketServerServiceBindHelper.unBindFromService()
        httpServerServiceBindHelper.unBindFromService()
    }
}
