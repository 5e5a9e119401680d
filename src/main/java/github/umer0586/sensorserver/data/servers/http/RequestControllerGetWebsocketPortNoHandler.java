/*
 * Handles the GET /wsport route registered by RequestControllerAdapter. onHandle reads the Android
 * Context from the request attributes, asks RequestController.getWebsocketPortNo for a string, and
 * returns it wrapped in an ObjectView. Unlike the /sensors handler, it does not pass the response
 * to the controller.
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

public final class RequestControllerGetWebsocketPortNoHandler extends MappingHandler {
    /**
     * Kept as Object and cast to RequestController in onHandle. A host of any other type fails
     * with a ClassCastException on the first request.
     */
    private Object mHost;
    
    public RequestControllerGetWebsocketPortNoHandler(Object host, Mapping mapping, Addition addition, CrossOrigin crossOrigin) {
        super(host, mapping, addition, crossOrigin);
        this.mHost = host;
    }


    @Override
    protected View onHandle(HttpRequest request, HttpResponse response) throws Throwable {
        
        // The value under "android.context" is cast to Context. A value of another type stored
        // there causes a ClassCastException before the controller is reached.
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
        // Only the Context is passed to the controller, so any change to the reply comes through
        // the returned string.
        String result = ((RequestController)mHost).getWebsocketPortNo(context);
        // The true flag marks the string as the response body, so the framework writes it out
        // directly.
        return new ObjectView(true, result);
    }

}
