/*
 * Handles GET /wsport by reading the Android Context that the server stores as a request
 * attribute. It passes that Context to RequestController.getWebsocketPortNo and wraps the returned
 * string in an ObjectView. This handler follows the same steps as the sensors handler, except that
 * the controller receives only the Context and not the response. The host arrives as a plain
 * Object, is stored in mHost, and is cast back to RequestController when a request is handled.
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

public final class RequestControllerGetWebsocketPortNoHandler extends MappingHandler
{
    /**
     * This is the controller instance passed to the superclass; it is kept so onHandle can call
     * getWebsocketPortNo on it.
     */
    private Object mHost;

    public RequestControllerGetWebsocketPortNoHandler(Object host, Mapping mapping, Addition addition, CrossOrigin cors) {
        super(host, mapping, addition, cors);
        mHost = host;
    }

    @Override
    protected View onHandle(HttpRequest request, HttpResponse response)
            throws Throwable
    {
        // A missing attribute yields null; casting null does not throw, so the null reaches
        // getWebsocketPortNo unchanged.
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
        // getBody is called only when the request method allows a body.
        if (httpMethod.allowBody()) {
            request.getBody();
        }
        getPathVariable(path);

        // Unlike getSensors, this call receives no HttpResponse, so the port text reaches the
        // client only through the returned view. The cast throws ClassCastException if the host is
        // not a RequestController.
        String websocketPortNo = ((RequestController)mHost).getWebsocketPortNo(context);
        return new ObjectView(true, websocketPortNo);
    }

}
