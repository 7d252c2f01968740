// Stand-in for the aggregator SDK: the game's settings, read from assets/jz_config.properties.
package com.ixnofen.sdk;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class SDKParams {

    static final String CONFIG = "jz_config.properties";

    private final Properties properties = new Properties();

    static SDKParams load(Context context) {
        SDKParams params = new SDKParams();
        try (InputStream in = context.getAssets().open(CONFIG)) {
            params.properties.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("cannot read assets/" + CONFIG, e);
        }
        return params;
    }

    public String getString(String key) {
        return properties.getProperty(key);
    }

    /** Creates the plugin class whose name the setting key holds. */
    public Object createPlugin(String key) {
        String name = getString(key);
        try {
            return Class.forName(name).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + key + " " + name, e);
        }
    }
}
