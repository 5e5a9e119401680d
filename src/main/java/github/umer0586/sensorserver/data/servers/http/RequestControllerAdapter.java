/*
 * Exposes two GET routes to the AndServer framework and routes each one to a RequestController
 * method. The constructor creates one RequestController and describes each route as a Mapping made
 * of path rules and a method rule. It pairs each Mapping with the handler that calls into that
 * shared controller. The framework reads the table through getMappingMap and the controller
 * through getHost.
 */
package github.umer0586.sensorserver.data.servers.http;

import com.yanzhenjie.andserver.framework.handler.MappingAdapter;
import com.yanzhenjie.andserver.framework.handler.RequestHandler;
import com.yanzhenjie.andserver.framework.mapping.Addition;
import com.yanzhenjie.andserver.framework.mapping.Mapping;
import com.yanzhenjie.andserver.framework.mapping.Method;
import com.yanzhenjie.andserver.framework.mapping.Path;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RequestControllerAdapter extends MappingAdapter {
    /**
     * Single controller instance shared by both handlers and returned from getHost.
     */
    private RequestController mHost;
    /**
     * LinkedHashMap keeps insertion order, so iteration sees the /wsport mapping before the
     * /sensors mapping.
     */
    private Map<Mapping, RequestHandler> mMappingMap = new LinkedHashMap<>();

    public RequestControllerAdapter() {
        this.mHost = new RequestController();
        
        Mapping mapping0 = new Mapping();
        Path path0 = new Path();
        // Both forms are registered, so "/wsport" and "/wsport/" each match this route.
        path0.addRule("/wsport");
        path0.addRule("/wsport/");
        mapping0.setPath(path0);
        Method method0 = new Method();
        // Limits this mapping to GET requests.
        method0.addRule("GET");
        mapping0.setMethod(method0);

        Addition addition0 = new Addition();
        // An empty Addition and a null CrossOrigin are passed, so this route carries no extra
        // mapping attributes and no cross-origin settings.
        mMappingMap.put(mapping0, new RequestControllerGetWebsocketPortNoHandler(mHost, mapping0, addition0, null));
        
        Mapping mapping1 = new Mapping();
        Path path1 = new Path();
        path1.addRule("/sensors");
        // As with /wsport, the trailing-slash variant is added so both spellings reach the same
        // handler.
        path1.addRule("/sensors/");
        mapping1.setPath(path1);
        Method method1 = new Method();
        method1.addRule("GET");
        mapping1.setMethod(method1);

        Addition addition1 = new Addition();
        // This handler receives the same mHost as the /wsport handler, so both routes act on one
        // controller.
        mMappingMap.put(mapping1, new RequestControllerGetSensorsHandler(mHost, mapping1, addition1, null));
    }

    @Override
    protected Map<Mapping, RequestHandler> getMappingMap() {
        return mMappingMap;
    }

    @Override
    protected RequestController getHost() {
        return mHost;
    }
}
