/*
 * Response body carrying ExamSlidesData, exposed to BaseResponseBody through an anonymous Jackson
 * TypeReference for that type.
 */
package pl.com.welmedor.mkierowca.rest.model.response;

import com.fasterxml.jackson.core.type.TypeReference;

import pl.com.welmedor.mkierowca.activity.exam.model.ExamSlidesData;

public class ExamSlidesResponse extends BaseResponseBody<ExamSlidesData> {

    @Override
    protected TypeReference<ExamSlidesData> getDataTypeReference() {
        return new TypeReference<ExamSlidesData>() {
        };
    }

}
