/*
 * Shows a full-screen prompt and forwards each touch event the activity receives to the WebSocket
 * service as a JSON string holding the action name and the x and y coordinates. The service
 * binding follows the activity's visible lifetime: it is bound in onStart and released in onStop.
 * Touches can reach the service only between those two calls.
 */
package github.umer0586.sensorserver.ui

import android.os.Bundle
import android.view.MotionEvent
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dagger.hilt.android.AndroidEntryPoint
import github.umer0586.sensorserver.data.service.websocket.WebsocketServerServiceBindHelper
import github.umer0586.sensorserver.ui.theme.SensorServerTheme
import org.json.JSONObject
import javax.inject.Inject

/** Sends each touch (action, x, y) as JSON to the clients connected on /touchscreen. */
@AndroidEntryPoint
class TouchScreenActivity : Hilt_TouchScreenActivity() {

    @Inject
    lateinit var websocketServerServiceBindHelper: WebsocketServerServiceBindHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            SensorServerTheme {
                Surface(Modifier.fillMaxSize()) {
                    Box(contentAlignment = Alignment.Center) {
                        Text("Touch the screen: each touch goes to the clients on /touchscreen", Modifier.padding(24.dp))
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        websocketServerServiceBindHelper.bindToService()
    }

    override fun onStop() {
        websocketServerServiceBindHelper.unBindFromService()
        super.onStop()
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // service.value stays null until the binding completes, so touches that arrive before then
        // are dropped, not queued. The coordinates are converted to Double for JSONObject; a down
        // at (12, 34) gives action ACTION_DOWN, x 12.0, y 34.0.
        websocketServerServiceBindHelper.service.value?.sendTouch(
            JSONObject()
                .put("action", MotionEvent.actionToString(event.actionMasked))
                .put("x", event.x.toDouble())
                .put("y", event.y.toDouble())
                .toString()
        )
        // Passing the event on keeps normal view handling; the send above does not consume it.
        return super.dispatchTouchEvent(event)
    }
}
