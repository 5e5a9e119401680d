/*
 * Binds to WebsocketServerServiceImp; the activity and view-model modules each provide a fresh one
 * per injection.
 */
package github.umer0586.sensorserver.data.service.websocket

import android.content.Context
import github.umer0586.sensorserver.data.service.ServiceBindHelper

class WebsocketServerServiceBindHelper(context: Context) :
    ServiceBindHelper<WebsocketServerServiceImp>(context, WebsocketServerServiceImp::class.java)
