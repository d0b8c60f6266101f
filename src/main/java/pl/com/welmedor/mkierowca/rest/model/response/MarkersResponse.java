/*
 * Response body carrying MarkersData; the override gives BaseResponseBody a TypeReference so the
 * payload is read as that type.
 */
package pl.com.welmedor.mkierowca.rest.model.response;

import com.fasterxml.jackson.core.type.TypeReference;

import pl.com.welmedor.mkierowca.activity.scanner.model.MarkersData;

public class MarkersResponse extends BaseResponseBody<MarkersData> {

    @Override
    protected TypeReference<MarkersData> getDataTypeReference() {
        return new TypeReference<MarkersData>() {
        };
    }

}
