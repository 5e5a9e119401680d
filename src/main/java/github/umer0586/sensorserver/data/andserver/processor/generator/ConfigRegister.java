/*
 * Applies a WebConfig to an AndServer Register for a group. The config fills a fresh Delegate,
 * whose websites are registered as handler adapters and whose multipart settings are passed to the
 * register.
 */
package github.umer0586.sensorserver.data.andserver.processor.generator;

import android.content.Context;

import com.yanzhenjie.andserver.framework.config.Delegate;
import com.yanzhenjie.andserver.framework.config.WebConfig;
import com.yanzhenjie.andserver.framework.website.Website;
import com.yanzhenjie.andserver.register.OnRegister;
import com.yanzhenjie.andserver.register.Register;

import github.umer0586.sensorserver.data.servers.http.AppConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ConfigRegister implements OnRegister {

    /**
     * Maps group names to configs; the constructor only fills "default", with an AppConfig.
     */
    private Map<String, WebConfig> mMap = new HashMap<>();

    public ConfigRegister() {
        mMap.put("default", new AppConfig());
    }

    @Override
    public void onRegister(Context context, String group, Register register) {
        WebConfig config = mMap.get(group);
        // Groups without their own entry fall back to "default", so any group name resolves to the
        // same AppConfig.
        if (config == null) config = mMap.get("default");
        if (config != null) {
            // A new Delegate per call keeps one registration's websites and multipart settings out
            // of the next.
            Delegate delegate = Delegate.newInstance();
            config.onConfig(context, delegate);
            List<Website> websites = delegate.getWebsites();
            if (websites != null && !websites.isEmpty()) {
                for (Website item : websites) {
                    register.addAdapter(item);
                }
            }
            // Runs even when no websites were added, so the multipart settings still reach the
            // register.
            register.setMultipart(delegate.getMultipart());
        }
    }

}
