/*
 * Handles GET /sensors by reading the Android Context that is stored as a request attribute. It
 * passes that Context, together with the response, to RequestController.getSensors. The returned
 * string is wrapped in an ObjectView as the result. The host arrives through the constructor as a
 * plain Object, is kept in mHost, and is cast back to RequestController only when a request is
 * handled.
 */
package github.umer0586.sensorserver.webserver;

import android.content.Context;

import com.yanzhenjie.andserver.framework.MessageConverter;
import com.yanzhenjie.andserver.framework.cross.CrossOrigin;
import com.yanzhenjie.andserver.framework.handler.MappingHandler;
import com.yanzhenjie.andserver.framework.mapping.Addition;
import com.yanzhenjie.andserver.framework.mapping.Mapping;
import com.yanzhenjie.andserver.framework.view.ObjectView;
import com.yanzhenjie.andserver.framework.view.View;
import com.yanzhenjie.andserver.http.HttpMethod;
import com.yanzhenjie.andserver.http.HttpRequest;
import com.yanzhenjie.andserver.http.HttpResponse;
import com.yanzhenjie.andserver.http.multipart.MultipartRequest;

import github.umer0586.sensorserver.data.servers.http.RequestController;

public final class RequestControllerGetSensorsHandler extends MappingHandler
{
    /**
     * This holds the same object that the superclass receives; it is kept here so onHandle can
     * cast it and call the controller.
     */
    private Object mHost;

    public RequestControllerGetSensorsHandler(Object host, Mapping mapping, Addition addition, CrossOrigin cors) {
        super(host, mapping, addition, cors);
        mHost = host;
    }

    @Override
    protected View onHandle(HttpRequest request, HttpResponse response)
            throws Throwable
    {
        // If the attribute is missing, the cast of null succeeds and the null Context is passed on
        // to getSensors.
        Context context = (Context)request.getAttribute("android.context");
        String path = request.getPath();
        HttpMethod httpMethod = request.getMethod();

        Object exchangeConverter = request.getAttribute("http.message.converter");
        if (exchangeConverter != null && (exchangeConverter instanceof MessageConverter))
        {
            MessageConverter converter = (MessageConverter) exchangeConverter;
        }

        if ((request instanceof MultipartRequest))
        {
            MultipartRequest multipartRequest = (MultipartRequest)request;
        }
        // The body is read only for methods whose allowBody is true, so for a body-less method no
        // body is read.
        if (httpMethod.allowBody()) {
            request.getBody();
        }
        getPathVariable(path);

        // The cast throws ClassCastException unless the constructor was given a RequestController.
        // The response object is passed in too, so getSensors can work with it as well as return
        // text.
        String sensors = ((RequestController)mHost).getSensors(context, response);
        return new ObjectView(true, sensors);
    }

}
