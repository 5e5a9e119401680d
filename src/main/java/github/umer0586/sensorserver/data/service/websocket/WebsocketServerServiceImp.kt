/*
 * With useHotSpot off, a start runs the server at once. Otherwise it first asks for a local-only
 * hotspot and starts the server from that request's onStarted callback. server, hotspot and
 * hotspotRequested together mark a start as running or pending. stopServer and fail both go
 * through stop, then set Stopped or Error.
 */
package github.umer0586.sensorserver.data.service.websocket

import android.content.Intent
import android.hardware.SensorManager
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.net.wifi.WifiManager
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import dagger.hilt.android.AndroidEntryPoint
import github.umer0586.sensorserver.data.repository.SettingsRepository
import github.umer0586.sensorserver.data.servers.NO_WIFI
import github.umer0586.sensorserver.data.servers.bindAddress
import github.umer0586.sensorserver.data.servers.reachableAddress
import github.umer0586.sensorserver.data.servers.websocket.SensorWebSocketServer
import github.umer0586.sensorserver.data.service.LocalBinder
import github.umer0586.sensorserver.data.service.ServerState
import github.umer0586.sensorserver.ui.screens.settings.Setting
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.java_websocket.WebSocket
import java.net.BindException
import java.net.InetSocketAddress
import javax.inject.Inject

/**
 * Runs the WebSocket server with the settings read when it starts: first a local-only hotspot if
 * asked, then the server, announced on the LAN when discoverable.
 */
@AndroidEntryPoint
class WebsocketServerServiceImp : Hilt_WebsocketServerServiceImp() {

    @Inject
    lateinit var settingsRepository: SettingsRepository

    private val _state = MutableStateFlow<ServerState>(ServerState.Stopped)
    val state: StateFlow<ServerState> = _state

    private val _connections = MutableStateFlow<List<WebSocket>>(emptyList())
    val connections: StateFlow<List<WebSocket>> = _connections

    private var server: SensorWebSocketServer? = null
    private var hotspot: WifiManager.LocalOnlyHotspotReservation? = null
    /** Whether a local-only hotspot has been asked for and has not come up yet. */
    private var hotspotRequested = false
    private var registration: NsdManager.RegistrationListener? = null
    private val nsdManager by lazy { applicationContext.getSystemService(NSD_SERVICE) as NsdManager }

    override fun onBind(intent: Intent): IBinder = LocalBinder(this)

    fun startServer() {
        // Any of the three means a start is already running or is waiting for the hotspot.
        if (server != null || hotspot != null || hotspotRequested) return
        val setting = settingsRepository.read()
        if (!setting.useHotSpot) return startServer(setting)
        // Set before asking, so a second startServer during the wait returns early and stop can
        // cancel the wait.
        hotspotRequested = true
        // The hotspot callbacks run on the main thread through the handler passed below.
        try {
            (getSystemService(WIFI_SERVICE) as WifiManager).startLocalOnlyHotspot(object : WifiManager.LocalOnlyHotspotCallback() {
                override fun onStarted(reservation: WifiManager.LocalOnlyHotspotReservation) {
                    // The wait was cancelled by stop, so the new reservation is closed at once and
                    // no server starts.
                    if (!hotspotRequested) return reservation.close()
                    hotspotRequested = false
                    // Kept so that stop can close the hotspot later.
                    hotspot = reservation
                    startServer(setting)
                }

                override fun onFailed(reason: Int) = fail("Hotspot could not start (reason $reason)")

                override fun onStopped() {
                    // Only a hotspot this service still holds counts; once stop has cleared it, a
                    // later onStopped changes nothing.
                    if (hotspot != null) fail("The hotspot has stopped")
                }
            }, Handler(Looper.getMainLooper()))
        } catch (e: SecurityException) {
            // A missing permission is reported as an Error instead of crashing the service.
            fail("Hotspot could not start: ${e.message}")
        }
    }

    private fun startServer(setting: Setting) {
        // With useHotSpot on, bindAddress tries the hotspot interfaces before wlan0. Finding no
        // address fails with NO_WIFI, which also closes the hotspot.
        val address = bindAddress(setting) ?: return fail(NO_WIFI)
        server = SensorWebSocketServer(
            getSystemService(SENSOR_SERVICE) as SensorManager,
            InetSocketAddress(address, setting.websocketPort),
            setting.samplingRate,
            object : SensorWebSocketServer.Listener {
                override fun onStarted() {
                    if (setting.discoverable) announce(setting.websocketPort)
                    _state.value = ServerState.Running(reachableAddress(address), setting.websocketPort)
                }

                // A port already taken shows as "Port 8081 is in use"; other errors show their own
                // message.
                override fun onError(exception: Exception) = fail(
                    if (exception is BindException) "Port ${setting.websocketPort} is in use"
                    else exception.message ?: exception.toString()
                )

                override fun onConnectionsChange(connections: List<WebSocket>) {
                    _connections.value = connections
                }
            }
        ).apply {
            // Lets a restart bind the port again right after a stop, while old sockets may still
            // linger.
            isReuseAddr = true
            // Returns at once; the server runs on its own thread and reports through the listener
            // above.
            start()
        }
    }

    private fun announce(port: Int) {
        // Does nothing itself, but unregisterService needs this same object, which is why it is
        // kept.
        val listener = object : NsdManager.RegistrationListener {
            override fun onServiceRegistered(serviceInfo: NsdServiceInfo) = Unit
            override fun onRegistrationFailed(serviceInfo: NsdServiceInfo, errorCode: Int) = Unit
            override fun onServiceUnregistered(serviceInfo: NsdServiceInfo) = Unit
            override fun onUnregistrationFailed(serviceInfo: NsdServiceInfo, errorCode: Int) = Unit
        }
        val serviceInfo = NsdServiceInfo().apply {
            serviceName = "SensorServer"
            serviceType = "_websocket._tcp"
            setPort(port)
        }
        nsdManager.registerService(serviceInfo, NsdManager.PROTOCOL_DNS_SD, listener)
        registration = listener
    }

    fun sendTouch(message: String) {
        server?.sendTouch(message)
    }

    fun stopServer() {
        stop()
        _state.value = ServerState.Stopped
    }

    private fun fail(reason: String) {
        stop()
        _state.value = ServerState.Error(reason)
    }

    private fun stop() {
        // Cleared first, so a hotspot onStarted that is still pending closes its reservation
        // instead of starting a server.
        hotspotRequested = false
        server?.stop()
        server = null
        registration?.let { nsdManager.unregisterService(it) }
        registration = null
        hotspot?.close()
        hotspot = null
        _connections.value = emptyList()
    }

    override fun onDestroy() {
        // Tears everything down before the service is destroyed, so neither the server nor the
        // hotspot outlives it.
        stopServer()
        super.onDestroy()
    }
}
