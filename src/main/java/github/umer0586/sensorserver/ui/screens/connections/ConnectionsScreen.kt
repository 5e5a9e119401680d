/*
 * Lists the WebSocket connections the server currently holds, one row per client. Each row shows
 * the client's remote address, the stream it is attached to and a button that closes it. The list
 * comes from the view model's StateFlow, so rows appear and disappear as the server's connection
 * list changes.
 */
package github.umer0586.sensorserver.ui.screens.connections

import android.hardware.Sensor
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun ConnectionsScreen(viewModel: ConnectionsScreenViewModel = hiltViewModel()) {
    val connections by viewModel.connections.collectAsStateWithLifecycle()

    // The empty message is drawn above the list, not in place of it; the LazyColumn then simply
    // has no items.
    if (connections.isEmpty()) Text("No connections", Modifier.padding(16.dp))
    LazyColumn(Modifier.fillMaxSize()) {
        // A connection whose attachment is a Sensor shows the sensor's name, for example
        // Accelerometer; any other attachment shows its toString.
        items(connections) { connection ->
            val stream = connection.getAttachment<Any>().let { if (it is Sensor) it.name else it.toString() }
            Row(Modifier.padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    Text("${connection.remoteSocketAddress}".removePrefix("/"), style = MaterialTheme.typography.titleMedium)
                    Text(stream, style = MaterialTheme.typography.bodySmall)
                }
                // This only asks the socket to close; the row goes away once the server's
                // connection list drops it.
                TextButton(onClick = { viewModel.close(connection) }) { Text("Close") }
            }
            HorizontalDivider()
        }
    }
}
