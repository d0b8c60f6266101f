package pl.com.welmedor.mkierowca.utils;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * The app's one ObjectMapper. Fields that the models lack are skipped.
 */
public class SerializerDeserializerUtils {

    private static final ObjectMapper DEFAULT = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    public static ObjectMapper getDefault() {
        return DEFAULT;
    }
}
