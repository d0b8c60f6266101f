package pl.com.welmedor.mkierowca;

import android.app.Application;

import pl.com.welmedor.mkierowca.rest.api.MKierowcaApiGateway;
import pl.com.welmedor.mkierowca.utils.settings.DeviceSettings;

/**
 * Sets the app up before any screen opens: the settings file and the API's base URL.
 */
public class MKierowcaApplication extends Application {

    /**
     * System property that points the app at another API server, such as the replacement in stubs/
     * on this machine. Without it, the api_base_url resource is used.
     */
    public static final String API_URL_PROPERTY = "mkierowca.api.url";

    @Override
    public void onCreate() {
        super.onCreate();
        DeviceSettings.getInstance().setup(this);
        MKierowcaApiGateway.setBaseUrl(System.getProperty(API_URL_PROPERTY, getString(R.string.api_base_url)));
    }
}
