/*
 * Handles the GET /sensors route registered by RequestControllerAdapter. onHandle reads the
 * Android Context stored on the request, calls RequestController.getSensors with that Context and
 * the response, and wraps the returned string in an ObjectView. The host given to the constructor
 * must be a RequestController, because onHandle casts it on every request.
 */
package github.umer0586.sensorserver.data.servers.http;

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

public final class RequestControllerGetSensorsHandler extends MappingHandler {
    /**
     * Stored as Object and cast to RequestController at call time. Any other host type fails with
     * a ClassCastException on the first request.
     */
    private Object mHost;
    
    public RequestControllerGetSensorsHandler(Object host, Mapping mapping, Addition addition, CrossOrigin crossOrigin) {
        super(host, mapping, addition, crossOrigin);
        this.mHost = host;
    }


    @Override
    protected View onHandle(HttpRequest request, HttpResponse response) throws Throwable {
        
        // Taken from the "android.context" request attribute. The cast throws a ClassCastException
        // if a value of another type is stored under that key.
        Context context = (Context)request.getAttribute("android.context");
        String path = request.getPath();
        HttpMethod method = request.getMethod();
        Object messageConverter = request.getAttribute("http.message.converter");
        if(messageConverter != null && messageConverter instanceof MessageConverter) {
            MessageConverter converter = (MessageConverter)messageConverter;
        }
        if(request instanceof MultipartRequest) {
            MultipartRequest multipartRequest = (MultipartRequest)request;
        }
        if(method.allowBody()) {
            request.getBody();
            
        }
        getPathVariable(path);
        // Both the Context and the live response are passed to the controller, and the string it
        // returns becomes the reply.
        String result = ((RequestController)mHost).getSensors(context, response);
        // The true flag marks the result as the response body, so the string is written out as
        // content.
        return new ObjectView(true, result);
    }

}
