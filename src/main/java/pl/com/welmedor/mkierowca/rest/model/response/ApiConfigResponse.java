/*
 * Response body whose data payload is an ApiConfig; the override hands BaseResponseBody a Jackson
 * TypeReference naming that type.
 */
package pl.com.welmedor.mkierowca.rest.model.response;

import com.fasterxml.jackson.core.type.TypeReference;

import pl.com.welmedor.mkierowca.activity.exam.model.ApiConfig;

public class ApiConfigResponse extends BaseResponseBody<ApiConfig> {
    @Override
    protected TypeReference<ApiConfig> getDataTypeReference() {
        return new TypeReference<ApiConfig>() {
        };
    }

}
