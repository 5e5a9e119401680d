/*
 * Builds the app's main frame. A top bar holds the HTTP server switch, that server's address or
 * error, and a button that opens the touch screen. A bottom bar holds four destinations, and the
 * chosen destination's screen sits between the two bars. The chosen destination is local UI state.
 * Both server states come from NavigationViewModel, and the switch and button only reflect and
 * request changes through it, so what they show follows the services' reported state, not the last
 * tap.
 */
package github.umer0586.sensorserver.ui.screens.navigation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import github.umer0586.sensorserver.data.service.ServerState
import github.umer0586.sensorserver.ui.screens.connections.ConnectionsScreen
import github.umer0586.sensorserver.ui.screens.sensors.SensorsScreen
import github.umer0586.sensorserver.ui.screens.server.ServerScreen
import github.umer0586.sensorserver.ui.screens.settings.SettingsScreen

/**
 * The declaration order sets the order of the bottom bar items, because the bar iterates entries.
 */
private enum class Destination(val label: String, val icon: ImageVector) {
    Server("Server", Icons.Filled.Home),
    Sensors("Sensors", Icons.Filled.List),
    Connections("Connections", Icons.Filled.Share),
    Settings("Settings", Icons.Filled.Settings)
}

/** The main screen: the HTTP server's switch on top, the four screens below, chosen at the bottom. */
@Composable
fun NavigationScreen(onTouchScreen: () -> Unit, viewModel: NavigationViewModel = hiltViewModel()) {
    // rememberSaveable keeps the chosen tab across configuration changes; the first launch shows
    // Server.
    var destination by rememberSaveable { mutableStateOf(Destination.Server) }
    val httpServerState by viewModel.httpServerState.collectAsStateWithLifecycle()
    val websocketServerState by viewModel.websocketServerState.collectAsStateWithLifecycle()

    Scaffold(
        topBar = {
            Surface(color = MaterialTheme.colorScheme.primaryContainer) {
                Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                    // The whole row is the toggle target, and the Switch inside gets no click
                    // handler, so the row handles each tap once. The value comes from the server
                    // state. Tapping while Stopped calls onHttpServerSwitch(true), and the switch
                    // turns on only once the state becomes Running.
                    Row(
                        modifier = Modifier.toggleable(
                            value = httpServerState is ServerState.Running,
                            role = Role.Switch,
                            onValueChange = viewModel::onHttpServerSwitch
                        ),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text("HTTP server", Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
                        Switch(checked = httpServerState is ServerState.Running, onCheckedChange = null)
                    }
                    when (val state = httpServerState) {
                        is ServerState.Running -> Text("http://${state.address}:${state.port}")
                        is ServerState.Error -> Text(state.reason, color = MaterialTheme.colorScheme.error)
                        ServerState.Stopped -> Unit
                    }
                    // This button depends on the WebSocket server, not the HTTP one, and is
                    // enabled only while that server is Running; Stopped or Error disable it.
                    TextButton(onClick = onTouchScreen, enabled = websocketServerState is ServerState.Running) {
                        Text("Touch screen")
                    }
                }
            }
        },
        bottomBar = {
            NavigationBar {
                Destination.entries.forEach {
                    NavigationBarItem(
                        selected = destination == it,
                        onClick = { destination = it },
                        icon = { Icon(it.icon, contentDescription = null) },
                        label = { Text(it.label) }
                    )
                }
            }
        }
    ) { innerPadding ->
        Box(Modifier.padding(innerPadding)) {
            // Only the chosen destination's screen is composed, so leaving a tab removes its
            // composables.
            when (destination) {
                Destination.Server -> ServerScreen()
                Destination.Sensors -> SensorsScreen()
                Destination.Connections -> ConnectionsScreen()
                Destination.Settings -> SettingsScreen()
            }
        }
    }
}
