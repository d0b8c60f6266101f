/*
 * Holds one outgoing API request as Jackson-serialized JSON fields: a preset key and point id, an
 * action name, a crypt flag, a data payload and its hash. setData turns any object into a JSON
 * string. prepareRequest then replaces that string with its Base64 form and hashes the Base64
 * text, so the two must run in that order before the body is serialized.
 */
package pl.com.welmedor.mkierowca.rest.model.request;

import android.util.Base64;
import android.util.Log;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonProcessingException;

import pl.com.welmedor.mkierowca.utils.CryptUtils;
import pl.com.welmedor.mkierowca.utils.SerializerDeserializerUtils;

public class BaseRequestBody {

    private static final String TAG = "WelmeDorOnlineApp";

    @JsonProperty("apiPubKey")
    private String apiPubKey = "API_PUB_KEY_PLACEHOLDER";

    @JsonProperty("pointId")
    private int pointId = 23;

    @JsonProperty("fnAction")
    private String action;

    @JsonProperty("crypt")
    private boolean crypt = false;

    @JsonProperty("data")
    private String data;

    @JsonProperty("hash")
    private String hash;

    /**
     * Precondition: setData has run, since data starts null and getBytes would then throw. The
     * method is not idempotent: a second call Base64-encodes the already encoded text and rehashes
     * it.
     */
    public void prepareRequest() {
        Log.d(TAG, "Encoding request body data: " + data);
        // Bytes come from the platform default charset, and NO_WRAP keeps the result free of line
        // terminators.
        data = Base64.encodeToString(data.getBytes(), Base64.NO_WRAP);
        Log.d(TAG, "Encoded request body data: " + data);

        hash = CryptUtils.hashString(data);
        Log.d(TAG, "Data's hash: " + hash);
    }

    public String getApiPubKey() {
        return apiPubKey;
    }

    public void setApiPubKey(String apiPubKey) {
        this.apiPubKey = apiPubKey;
    }

    public int getPointId() {
        return pointId;
    }

    public void setPointId(int pointId) {
        this.pointId = pointId;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public boolean isCrypt() {
        return crypt;
    }

    public void setCrypt(boolean crypt) {
        this.crypt = crypt;
    }

    public String getData() {
        return data;
    }

    /**
     * A null input and a serialization failure both fall back to the JSON text [], so data is not
     * left null by this call.
     */
    public void setData(Object dataObject) {
        if(dataObject == null) {
            this.data = "[]";
        } else {
            try {
                this.data = SerializerDeserializerUtils.getDefault().writeValueAsString(dataObject);
            } catch (JsonProcessingException e) {
                this.data = "[]";
            }
        }
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

}
