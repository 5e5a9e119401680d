/*
 * Holds both servers' states for the main screen and turns the HTTP switch into start and stop
 * calls on the bound HTTP service. Both services are bound in init and released in onCleared, in
 * the same order.
 */
package github.umer0586.sensorserver.ui.screens.navigation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import github.umer0586.sensorserver.data.service.ServerState
import github.umer0586.sensorserver.data.service.http.HttpServerServiceBindHelper
import github.umer0586.sensorserver.data.service.websocket.WebsocketServerServiceBindHelper
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Inject

/** What the main screen shows of both servers, and the switch of the HTTP server. */
@HiltViewModel
class NavigationViewModel @Inject constructor(
    private val websocketServerServiceBindHelper: WebsocketServerServiceBindHelper,
    private val httpServerServiceBindHelper: HttpServerServiceBindHelper
) : ViewModel() {

    /**
     * Both flows are given Stopped as their starting value and a selector that reads the service's
     * state.
     */
    val websocketServerState: StateFlow<ServerState> =
        websocketServerServiceBindHelper.follow(viewModelScope, ServerState.Stopped) { it.state }

    val httpServerState: StateFlow<ServerState> =
        httpServerServiceBindHelper.follow(viewModelScope, ServerState.Stopped) { it.state }

    init {
        websocketServerServiceBindHelper.bindToService()
        httpServerServiceBindHelper.bindToService()
    }

    fun onHttpServerSwitch(on: Boolean) {
        // A tap before the HTTP service is bound does nothing. The switch then stays as it was,
        // because it only shows the state.
        val service = httpServerServiceBindHelper.service.value ?: return
        if (on) service.startServer() else service.stopServer()
    }

    override fun onCleared() {
        websocketServerServiceBindHelper.unBindFromService()
        httpServerServiceBindHelper.unBindFromService()
    }
}
