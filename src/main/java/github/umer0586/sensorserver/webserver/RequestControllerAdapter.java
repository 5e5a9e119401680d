/*
 * Sets up the HTTP routes for an AndServer-based server by building a map from request mappings,
 * each a path plus an HTTP method, to the handler that serves them. Two GET routes are built, each
 * accepting its path with and without a trailing slash. Both handlers are given the same
 * RequestController instance, which getHost also returns. getMappingMap hands back the live map
 * rather than a copy.
 */
package github.umer0586.sensorserver.webserver;

import com.yanzhenjie.andserver.framework.handler.MappingAdapter;
import com.yanzhenjie.andserver.framework.handler.RequestHandler;
import com.yanzhenjie.andserver.framework.mapping.Addition;
import com.yanzhenjie.andserver.framework.mapping.Mapping;
import com.yanzhenjie.andserver.framework.mapping.Method;
import com.yanzhenjie.andserver.framework.mapping.Path;

import github.umer0586.sensorserver.data.servers.http.RequestController;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RequestControllerAdapter extends MappingAdapter
{
    private RequestController mHost = new RequestController();
    /**
     * LinkedHashMap keeps entries in insertion order, so iterating the map yields the /wsport
     * mapping before the /sensors mapping.
     */
    private Map<Mapping, RequestHandler> mMappingMap = new LinkedHashMap<>();

    public RequestControllerAdapter()
    {
        Mapping mapping = new Mapping();

        Path path = new Path();
        // Both spellings are registered so that /wsport and /wsport/ reach the same handler.
        path.addRule("/wsport");
        path.addRule("/wsport/");
        mapping.setPath(path);

        Method method = new Method();
        method.addRule("GET");
        mapping.setMethod(method);

        Addition addition = new Addition();
        // The Addition is left empty and null is passed as the cross-origin setting, so this route
        // gets no CORS configuration from here.
        mMappingMap.put(mapping, new RequestControllerGetWebsocketPortNoHandler(mHost, mapping, addition, null));


        Mapping mapping1 = new Mapping();

        Path path1 = new Path();
        path1.addRule("/sensors");
        path1.addRule("/sensors/");
        mapping1.setPath(path1);

        Method method1 = new Method();
        method1.addRule("GET");
        mapping1.setMethod(method1);

        Addition addition1 = new Addition();
        // mHost is passed here as well, so both handlers call into one shared RequestController.
        mMappingMap.put(mapping1, new RequestControllerGetSensorsHandler(mHost, mapping1, addition1, null));
    }



    @Override
    protected Map<Mapping, RequestHandler> getMappingMap()
    {
        return mMappingMap;
    }

    @Override
    protected RequestController getHost()
    {
        return mHost;
    }
}
