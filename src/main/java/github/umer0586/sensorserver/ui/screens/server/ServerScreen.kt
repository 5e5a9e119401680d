package github.umer0586.sensorserver.ui.screens.server

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import github.umer0586.sensorserver.data.service.ServerState

@Composable
fun ServerScreen(viewModel: ServerScreenViewModel = hiltViewModel()) {
    val state by viewModel.state.collectAsStateWithLifecycle()
    val setting by viewModel.setting.collectAsStateWithLifecycle()

    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        when (val current = state) {
            is ServerState.Running -> {
                Icon(Icons.Filled.CheckCircle, null, Modifier.size(64.dp), tint = MaterialTheme.colorScheme.primary)
                Text("Running")
                Text("ws://${current.address}:${current.port}", style = MaterialTheme.typography.titleLarge)
            }
            is ServerState.Error -> Text(current.reason, color = MaterialTheme.colorScheme.error)
            // The port comes from settings, not from the service, so an edited port shows at once,
            // for example Stopped (port 8765).
            ServerState.Stopped -> Text("Stopped (port ${setting.websocketPort})")
        }
        Button(onClick = viewModel::onStartStop) {
            // Both Stopped and Error give the Start label.
            Text(if (state is ServerState.Running) "Stop" else "Start")
        }
    }
}
