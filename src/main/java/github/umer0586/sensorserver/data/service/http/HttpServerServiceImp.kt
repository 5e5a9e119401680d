/*
 * A bound client calls startServer, which reads the settings once and starts AndServer on the
 * chosen address and HTTP port. The state then moves to Running or Error through the server
 * listener. A port change therefore applies only from the next start. stopServer, which onDestroy
 * also runs, shuts the server down and sets Stopped.
 */
package github.umer0586.sensorserver.data.service.http

import android.content.Intent
import android.os.IBinder
import com.yanzhenjie.andserver.AndServer
import com.yanzhenjie.andserver.Server
import dagger.hilt.android.AndroidEntryPoint
import github.umer0586.sensorserver.data.repository.SettingsRepository
import github.umer0586.sensorserver.data.servers.NO_WIFI
import github.umer0586.sensorserver.data.servers.bindAddress
import github.umer0586.sensorserver.data.servers.reachableAddress
import github.umer0586.sensorserver.data.service.LocalBinder
import github.umer0586.sensorserver.data.service.ServerState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.net.BindException
import java.net.InetAddress
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Runs AndServer, which serves the handlers and the website that the data.andserver registers
 * name, on the HTTP port and address from the settings.
 */
@AndroidEntryPoint
class HttpServerServiceImp : Hilt_HttpServerServiceImp() {

    @Inject
    lateinit var settingsRepository: SettingsRepository

    private val _state = MutableStateFlow<ServerState>(ServerState.Stopped)
    val state: StateFlow<ServerState> = _state

    private var server: Server? = null

    override fun onBind(intent: Intent): IBinder = LocalBinder(this)

    fun startServer() {
        // Ignored while a server exists, even one that is still starting.
        if (server != null) return
        val setting = settingsRepository.read()
        // With no network, Error(NO_WIFI) is set and no server is kept, so a later start tries
        // again.
        val address = bindAddress(setting)
            ?: return run { _state.value = ServerState.Error(NO_WIFI) }
        server = AndServer.webServer(this)
            .inetAddress(InetAddress.getByName(address))
            .port(setting.httpPort)
            .timeout(10, TimeUnit.SECONDS)
            .listener(object : Server.ServerListener {
                override fun onStarted() {
                    _state.value = ServerState.Running(reachableAddress(address), setting.httpPort)
                }

                override fun onStopped() {
                    // Only a Running state becomes Stopped, so an Error already shown is kept.
                    if (_state.value is ServerState.Running) _state.value = ServerState.Stopped
                }

                override fun onException(e: Exception) {
                    // Cleared so that the next startServer builds a new server. A port already
                    // taken shows as "Port 8080 is in use".
                    server = null
                    _state.value = ServerState.Error(
                        if (e is BindException) "Port ${setting.httpPort} is in use" else e.message ?: e.toString()
                    )
                }
            })
            .build()
            .also { it.startup() }
    }

    fun stopServer() {
        server?.shutdown()
        server = null
        // Set even after an Error, which clears it.
        _state.value = ServerState.Stopped
    }

    override fun onDestroy() {
        stopServer()
        super.onDestroy()
    }
}
