/*
 * Registers this server as a sensor listener for a sensor only while that sensor has clients. The
 * first connection attached to a sensor registers it, the last one to close unregisters it, and
 * stop drops every registration. Each reading goes only to its own sensor's clients. Every
 * accepted open and every close reports the served connections to the Listener.
 */
package github.umer0586.sensorserver.data.servers.websocket

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.net.Uri
import org.java_websocket.WebSocket
import org.java_websocket.framing.CloseFrame
import org.java_websocket.handshake.ClientHandshake
import org.java_websocket.server.WebSocketServer
import org.json.JSONArray
import org.json.JSONObject
import java.net.InetSocketAddress

/** The attachment of a connection on /touchscreen. */
const val TOUCH_SCREEN = "touchscreen"

/**
 * Streams sensor readings as JSON to the clients of /sensor/connect?type=<sensor type string>, and
 * touches to the clients of /touchscreen. Each connection's attachment is its sensor or TOUCH_SCREEN.
 */
class SensorWebSocketServer(
    private val sensorManager: SensorManager,
    address: InetSocketAddress,
    private val samplingRate: Int,
    private val listener: Listener
) : WebSocketServer(address), SensorEventListener {

    interface Listener {
        fun onStarted()
        fun onError(exception: Exception)
        fun onConnectionsChange(connections: List<WebSocket>)
    }

    /** Connections open and close on several threads: their bookkeeping and the list handed on go one at a time. */
    private val lock = Any()

    override fun onStart() = listener.onStarted()

    override fun onOpen(conn: WebSocket, handshake: ClientHandshake) {
        // resourceDescriptor is the request target:
        // /sensor/connect?type=android.sensor.accelerometer gives the path /sensor/connect and the
        // type android.sensor.accelerometer.
        val uri = Uri.parse(handshake.resourceDescriptor)
        when (uri.path) {
            "/sensor/connect" -> {
                val type = uri.getQueryParameter("type")
                val sensor = sensorManager.getSensorList(Sensor.TYPE_ALL).find { it.stringType == type }
                if (sensor == null) {
                    // Rejected before any attachment is set, so the connection is never counted as
                    // a client or handed on.
                    conn.close(CloseFrame.POLICY_VALIDATION,
                        if (type == null) "missing parameter: type" else "unknown sensor type: $type")
                    return
                }
                synchronized(lock) {
                    conn.setAttachment(sensor)
                    // conn is already in connections here and already attached, so a size of 1
                    // means it is the sensor's first client. A second client sees 2 and does not
                    // register again.
                    if (clientsOf(sensor).size == 1) sensorManager.registerListener(this, sensor, samplingRate)
                }
            }
            "/touchscreen" -> conn.setAttachment(TOUCH_SCREEN)
            else -> {
                conn.close(CloseFrame.POLICY_VALIDATION, "unsupported path: ${uri.path}")
                return
            }
        }
        handOnConnections()
    }

    override fun onClose(conn: WebSocket, code: Int, reason: String?, remote: Boolean) {
        // By now conn has left connections, so an empty list means it was the sensor's last
        // client. Rejected connections have no attachment and skip this step.
        synchronized(lock) {
            val attachment = conn.getAttachment<Any>()
            if (attachment is Sensor && clientsOf(attachment).isEmpty()) sensorManager.unregisterListener(this, attachment)
        }
        handOnConnections()
    }

    /** Hands on the connections being served: those that onOpen has given a sensor or the touch stream. */
    private fun handOnConnections() = synchronized(lock) {
        // Connections rejected in onOpen stay listed until their close completes but carry no
        // attachment, so they are left out.
        listener.onConnectionsChange(connections.filter { it.getAttachment<Any>() != null })
    }

    override fun onMessage(conn: WebSocket, message: String) = Unit

    override fun onError(conn: WebSocket?, ex: Exception) {
        // A null conn means the server itself failed, for example on a port that could not be
        // bound. Only these errors are passed on.
        if (conn == null) listener.onError(ex)
    }

    override fun onSensorChanged(event: SensorEvent) {
        val clients = clientsOf(event.sensor)
        if (clients.isEmpty()) return
        // Floats widen to double, so 9.8f is sent as 9.800000190734863; timestamp is the event's
        // nanosecond timestamp.
        val message = JSONObject()
            .put("values", JSONArray(event.values.map { it.toDouble() }))
            .put("accuracy", event.accuracy)
            .put("timestamp", event.timestamp)
        broadcast(message.toString(), clients)
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) = Unit

    fun sendTouch(message: String) = broadcast(message, clientsOf(TOUCH_SCREEN))

    /**
     * Closes the connections first, then unregisters this listener from every sensor, so no
     * registration outlives the server.
     */
    override fun stop(timeout: Int, closeMessage: String) {
        super.stop(timeout, closeMessage)
        sensorManager.unregisterListener(this)
    }

    private fun clientsOf(attachment: Any): List<WebSocket> =
        connections.filter { it.getAttachment<Any>() == attachment }
}
