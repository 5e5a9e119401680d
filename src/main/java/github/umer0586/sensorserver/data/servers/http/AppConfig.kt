package github.umer0586.sensorserver.data.servers.http

import android.content.Context
import com.yanzhenjie.andserver.framework.config.WebConfig
import com.yanzhenjie.andserver.framework.website.AssetsWebsite

/** Serves the page in assets/web, which lists the sensors and shows their readings. */
class AppConfig : WebConfig {
    override fun onConfig(context: Context, delegate: WebConfig.Delegate) {
        // The path is inside the app's assets, so the page ships with the APK and cannot change at
        // run time.
        delegate.addWebsite(AssetsWebsite(context, "/web"))
    }
}
