package pl.com.welmedor.mkierowca.rest.model.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;

import pl.com.welmedor.mkierowca.utils.SerializerDeserializerUtils;

/**
 * Envelope of every API response. Its data is kept as JSON until getDataObject turns it into the
 * type that the subclass names.
 */
public abstract class BaseResponseBody<T> {

    @JsonProperty("data")
    private JsonNode data;

    protected abstract TypeReference<T> getDataTypeReference();

    /**
     * Null when the response carries no data.
     */
    public T getDataObject() {
        if (data == null || data.isNull()) {
            return null;
        }
        return SerializerDeserializerUtils.getDefault().convertValue(data, getDataTypeReference());
    }
}
