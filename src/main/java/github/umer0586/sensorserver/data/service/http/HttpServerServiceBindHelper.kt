/*
 * Binds to HttpServerServiceImp; the view-model module hands a new one to each injecting view
 * model.
 */
package github.umer0586.sensorserver.data.service.http

import android.content.Context
import github.umer0586.sensorserver.data.service.ServiceBindHelper

class HttpServerServiceBindHelper(context: Context) :
    ServiceBindHelper<HttpServerServiceImp>(context, HttpServerServiceImp::class.java)
