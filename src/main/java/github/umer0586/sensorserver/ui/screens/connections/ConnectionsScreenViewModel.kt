/*
 * Exposes the bound WebSocket service's open connections to the connections screen and closes one
 * on request. It binds in init and unbinds in onCleared, so the binding lasts as long as the view
 * model does.
 */
package github.umer0586.sensorserver.ui.screens.connections

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import github.umer0586.sensorserver.data.service.websocket.WebsocketServerServiceBindHelper
import kotlinx.coroutines.flow.StateFlow
import org.java_websocket.WebSocket
import org.java_websocket.framing.CloseFrame
import javax.inject.Inject

@HiltViewModel
class ConnectionsScreenViewModel @Inject constructor(
    private val websocketServerServiceBindHelper: WebsocketServerServiceBindHelper
) : ViewModel() {

    /**
     * Passed an empty list as the starting value and a selector that reads the service's
     * connections.
     */
    val connections: StateFlow<List<WebSocket>> =
        websocketServerServiceBindHelper.follow(viewModelScope, emptyList()) { it.connections }

    init {
        websocketServerServiceBindHelper.bindToService()
    }

    /**
     * Sends close code 1000, a normal closure, to the client together with a reason text.
     */
    fun close(connection: WebSocket) = connection.close(CloseFrame.NORMAL, "closed from the app")

    override fun onCleared() {
        websocketServerServiceBindHelper.unBindFromService()
    }
}
