/*
 * Lists the device's sensors, each as its name over its type string, for example Accelerometer
 * above android.sensor.accelerometer. The list is a plain List the view model reads once when it
 * is created, so this screen does not update if the sensor set changes.
 */
package github.umer0586.sensorserver.ui.screens.sensors

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

@Composable
fun SensorsScreen(viewModel: SensorsScreenViewModel = hiltViewModel()) {
    LazyColumn(Modifier.fillMaxSize()) {
        items(viewModel.sensors) { sensor ->
            Column(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
                Text(sensor.name, style = MaterialTheme.typography.titleMedium)
                Text(sensor.stringType, style = MaterialTheme.typography.bodySmall)
            }
            HorizontalDivider()
        }
    }
}
