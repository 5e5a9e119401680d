/*
 * Each call builds a fresh repository from the request's context, so the port answered is the one
 * stored at the time of the request.
 */
package github.umer0586.sensorserver.data.servers.http

import android.content.Context
import com.yanzhenjie.andserver.http.HttpResponse
import github.umer0586.sensorserver.data.repository.SensorsRepository
import github.umer0586.sensorserver.data.repository.SettingsRepository
import org.json.JSONArray
import org.json.JSONObject

/** The answers of GET /wsport and GET /sensors. */
class RequestController {

    fun getWebsocketPortNo(context: Context): String =
        SettingsRepository(context).read().websocketPort.toString()

    fun getSensors(context: Context, response: HttpResponse): String {
        response.setHeader("Content-Type", "application/json")
        // Each sensor becomes an object with name and type, where type is the stringType a client
        // passes as type= to /sensor/connect.
        return JSONArray(SensorsRepository(context).getSensors().map {
            JSONObject().put("name", it.name).put("type", it.stringType)
        }).toString()
    }
}
