package github.umer0586.sensorserver.ui.screens.connections

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import github.umer0586.sensorserver.data.service.websocket.WebsocketServerServiceBindHelper
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import org.java_websocket.WebSocket
import org.java_websocket.framing.CloseFrame
import javax.inject.Inject

@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel
class ConnectionsScreenViewModel @Inject constructor(
    private val websocketServerServiceBindHelper: WebsocketServerServiceBindHelper
) : ViewModel() {

    val connections: StateFlow<List<WebSocket>> = websocketServerServiceBindHelper.service
        .flatMapLatest { it?.connections ?: flowOf(emptyList()) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    init {
        websocketServerServiceBindHelper.bindToService()
    }

    fun close(connection: WebSocket) = connection.close(CloseFrame.NORMAL, "closed from the app")

    override fun onCleared() {
        websocketServerServiceBindHelper.unBindFromService()
    }
}
