/*
 * Reads the sensor list from SensorsRepository once, at construction, and keeps it for the sensors
 * screen.
 */
package github.umer0586.sensorserver.ui.screens.sensors

import android.hardware.Sensor
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import github.umer0586.sensorserver.data.repository.SensorsRepository
import javax.inject.Inject

@HiltViewModel
class SensorsScreenViewModel @Inject constructor(sensorsRepository: SensorsRepository) : ViewModel() {

    val sensors: List<Sensor> = sensorsRepository.getSensors()
}
