package github.umer0586.sensorserver.data.service

import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Binder
import android.os.IBinder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn

/** What a server service shows to whoever is bound to it. */
sealed interface ServerState {
    data object Stopped : ServerState
    data class Running(val address: String, val port: Int) : ServerState
    data class Error(val reason: String) : ServerState
}

/** Hands the service object itself to clients in the same process. */
class LocalBinder<T : Service>(val service: T) : Binder()

/**
 * Binds to a service of this app and hands it on, while bound, to view models and activities.
 */
open class ServiceBindHelper<T : Service>(
    private val context: Context,
    private val serviceClass: Class<T>
) {
    /**
     * Null while unbound and after the service disconnects.
     */
    private val _service = MutableStateFlow<T?>(null)
    val service: StateFlow<T?> = _service

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, binder: IBinder) {
            // Only a LocalBinder is accepted, so only services in this process that return one can
            // be bound.
            _service.value = serviceClass.cast((binder as LocalBinder<*>).service)
        }

        override fun onServiceDisconnected(name: ComponentName) {
            // Android calls this when the service's process dies, not on unbind; it stays bound
            // and reconnects when the service comes back.
            _service.value = null
        }
    }

    /** Follows a flow of the bound service in [scope]; [initial] while none is bound. */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun <R> follow(scope: CoroutineScope, initial: R, select: (T) -> Flow<R>): StateFlow<R> =
        service.flatMapLatest { it?.let(select) ?: flowOf(initial) }.stateIn(scope, SharingStarted.Eagerly, initial)

    fun bindToService() {
        // BIND_AUTO_CREATE creates the service if needed and keeps it while bound.
        context.bindService(Intent(context, serviceClass), connection, Context.BIND_AUTO_CREATE)
    }

    fun unBindFromService() {
        // unbindService throws IllegalArgumentException if the helper is not bound, so call this
        // once per bindToService.
        context.unbindService(connection)
        // Set by hand because unbinding does not call onServiceDisconnected.
        _service.value = null
    }
}
