/*
 * Renders the settings screen with Jetpack Compose and turns each user edit into a
 * SettingsScreenEvent. The Hilt-backed overload collects the view model's state and hands it, with
 * the view model's onEvent, to the stateless overload. Each preference row shows a field of
 * state.setting and sends its own event when changed. The two port fields check their input
 * against a range and refuse a port equal to the other one, showing a snackbar instead of sending
 * an event. Every value shown comes back from the view model's state, not from local state.
 */
package github.umer0586.sensorserver.ui.screens.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import github.umer0586.sensorserver.ui.screens.settings.components.EditTextPref
import github.umer0586.sensorserver.ui.screens.settings.components.SwitchPref
import github.umer0586.sensorserver.ui.theme.SensorServerTheme
import kotlinx.coroutines.launch

/**
 * Stateful entry point that gets its view model from Hilt, so it must be called inside a
 * Hilt-enabled host; the overload below needs no view model.
 */
@Composable
fun SettingsScreen(
    viewModel: SettingsScreenViewModel = hiltViewModel()
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED by
    // default, and each new state value recomposes the screen.
    val viewState by viewModel.state.collectAsStateWithLifecycle()
    // The method reference sends every event from the rows to the view model, which owns all
    // updates to the setting.
    SettingsScreen(viewState, viewModel::onEvent)
}

/**
 * Stateless overload that depends only on its arguments, so the preview can call it with a plain
 * Setting and a no-op callback.
 */
@Composable
fun SettingsScreen(state: SettingsScreenState, onEvent: (SettingsScreenEvent) -> Unit) {

    // This scope is tied to the composition, so pending snackbar coroutines are cancelled when the
    // screen leaves; showSnackbar is a suspend call and cannot run directly in a callback.
    val coroutineScope = rememberCoroutineScope()
    // remember keeps one host across recompositions, so a snackbar that is showing survives state
    // updates.
    val snackbarHostState = remember { SnackbarHostState() }

    // The innerPadding passed to the Column keeps the rows clear of any space the Scaffold
    // reserves.
    Scaffold(
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { innerPadding ->

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The validator returns true for empty, non-numeric or out-of-range text, for example
            // "80" gives true and "8080" gives false; it takes no keys because it reads nothing
            // from state. The onValueChange lambda is keyed on state, so it is rebuilt after every
            // state change and the port clash check reads the current httpPort rather than a stale
            // one.
            EditTextPref(
                value = state.setting.websocketPort.toString(),
                title = { Text("WebSocket Port") },
                summary = "Range: 1024-49151",
                validator = remember {
                    { value ->
                        value.isEmpty() || value.toIntOrNull() == null || value.toInt() !in 1024..49151
                    }
                },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                onValueChange = remember(state, coroutineScope, onEvent) {
                    { value ->
                        val port = value.toInt()
                        // Example: with httpPort 8080, entering 8080 only shows a snackbar and the
                        // stored WebSocket port stays as it was, while entering 8081 sends
                        // OnWebsocketPortChange(8081).
                        if (state.setting.httpPort == port)
                            coroutineScope.launch { snackbarHostState.showSnackbar(message = "Websocket and Http port cannot be same") }
                        else
                            onEvent(SettingsScreenEvent.OnWebsocketPortChange(port))
                    }
                },
            )

            // Http Port Preference
            EditTextPref(
                value = state.setting.httpPort.toString(),
                title = { Text("Http Port") },
                summary = "Range: 1024-49151",
                validator = remember {
                    { value ->
                        value.isEmpty() || value.toIntOrNull() == null || value.toInt() !in 1024..49151
                    }
                },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                onValueChange = remember(state, coroutineScope, onEvent) {
                    { value ->
                        val port = value.toInt()
                        // Mirrors the WebSocket check: a port equal to websocketPort shows a
                        // snackbar and sends no OnHttpPortChange.
                        if (state.setting.websocketPort == port)
                            coroutineScope.launch { snackbarHostState.showSnackbar(message = "Http and Websocket port cannot be same") }
                        else
                            onEvent(SettingsScreenEvent.OnHttpPortChange(port))
                    }
                }
            )

            // Sampling Rate Preference
            EditTextPref(
                value = state.setting.samplingRate.toString(),
                title = { Text("Sampling Rate") },
                summary = "Range: 0-200000",
                validator = remember {
                    { value ->
                        value.isEmpty() || value.toIntOrNull() == null || value.toInt() !in 0..200000
                    }
                },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                onValueChange = remember(onEvent) {
                    { value -> onEvent(SettingsScreenEvent.OnSamplingRateChange(value.toInt())) }
                }
            )

            // Listen on all interface
            SwitchPref(
                value = state.setting.listenOnAllInterface,
                title = { Text("Listen on All Interfaces") },
                summary = { Text("Listen on all available network interfaces (e.g., Wi-Fi, Mobile Data) rather than just the wlan0 interface.") },
                onValueChange = remember(onEvent) {
                    { newValue -> onEvent(SettingsScreenEvent.OnListenOnAllInterfaceChange(newValue)) }
                }
            )

            // Use hotspot
            SwitchPref(
                value = state.setting.useHotSpot,
                title = { Text("Use Hotspot") },
                summary = { Text("Start Hotspot automatically so other devices can get connected to it.") },
                onValueChange = remember(onEvent) {
                    { newValue -> onEvent(SettingsScreenEvent.OnUseHotSpotChange(newValue)) }
                }
            )

            // Use localhost
            SwitchPref(
                value = state.setting.useLocalHost,
                title = { Text("Use localhost") },
                summary = { Text("Start with localhost. This will shut down servers running on all interfaces but will still run on localhost.") },
                onValueChange = remember(onEvent) {
                    { newValue -> onEvent(SettingsScreenEvent.OnUseLocalHostChange(newValue)) }
                }
            )

            // Discoverable
            SwitchPref(
                value = state.setting.discoverable,
                title = { Text("Discoverable in LAN") },
                summary = { Text("Other devices on LAN can discover this device") },
                onValueChange = remember(onEvent) {
                    { newValue -> onEvent(SettingsScreenEvent.OnDiscoverableChange(newValue)) }
                }
            )
        }
    }
}

/**
 * PreviewLightDark renders this preview once in a light theme and once in a dark theme.
 */
@PreviewLightDark
@Composable
private fun SettingsScreenPreview() {
    // Wrapping in SensorServerTheme gives the preview the app's colors and typography.
    SensorServerTheme {
        // The trailing empty lambda drops every event, so toggles and edits in the preview change
        // nothing.
        SettingsScreen(SettingsScreenState(setting = Setting())) {}
    }
}
