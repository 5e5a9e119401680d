/*
 * Registers HTTP handler adapters with an AndServer Register for a server group. A
 * RequestControllerAdapter is kept under the "default" key, and onRegister adds these defaults to
 * whatever list the group maps to before registering each adapter.
 */
package github.umer0586.sensorserver.data.andserver.processor.generator;

import android.content.Context;

import com.yanzhenjie.andserver.framework.handler.HandlerAdapter;
import com.yanzhenjie.andserver.register.OnRegister;
import com.yanzhenjie.andserver.register.Register;

import github.umer0586.sensorserver.data.servers.http.RequestControllerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AdapterRegister implements OnRegister {

    /**
     * Maps group names to adapter lists; the constructor only fills the "default" entry.
     */
    private Map<String, List<HandlerAdapter>> mMap = new HashMap<>();

    public AdapterRegister() {
        List<HandlerAdapter> adapters = new ArrayList<>();
        adapters.add(new RequestControllerAdapter());
        mMap.put("default", adapters);
    }

    @Override
    public void onRegister(Context context, String group, Register register) {
        List<HandlerAdapter> adapters = mMap.get(group);
        // A group with no entry starts from an empty list, so only the defaults are registered;
        // for example, group "api" registers just the one RequestControllerAdapter.
        if (adapters == null) adapters = new ArrayList<>();

        List<HandlerAdapter> defaults = mMap.get("default");
        if (defaults != null && !defaults.isEmpty()) {
            adapters.addAll(defaults);
        }

        if (adapters != null && !adapters.isEmpty()) {
            for (HandlerAdapter item : adapters) {
                register.addAdapter(item);
            }
        }
    }

}
