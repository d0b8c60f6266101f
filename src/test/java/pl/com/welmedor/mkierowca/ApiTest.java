/*
 * Checks the request and response envelopes against the local API server replacement that
 * AppTestBase starts. The first test posts raw JSON through HttpURLConnection, without Retrofit,
 * to show which hash the server accepts; the second parses response strings with the shared mapper
 * and reads getDataObject.
 */
package pl.com.welmedor.mkierowca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.Test;

import pl.com.welmedor.mkierowca.rest.model.request.BaseRequestBody;
import pl.com.welmedor.mkierowca.rest.model.request.ExamCategory;
import pl.com.welmedor.mkierowca.rest.model.request.ExamRequestData;
import pl.com.welmedor.mkierowca.rest.model.response.ApiConfigResponse;
import pl.com.welmedor.mkierowca.rest.model.response.ArticleResponse;
import pl.com.welmedor.mkierowca.utils.CryptUtils;
import pl.com.welmedor.mkierowca.utils.SerializerDeserializerUtils;

public class ApiTest extends AppTestBase {

    /**
     * Returns the HTTP status alone; the response body is never read.
     */
    private static int post(BaseRequestBody body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(apiServer.getApiUrl()).openConnection();
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(SerializerDeserializerUtils.getDefault().writeValueAsBytes(body));
        }
        return connection.getResponseCode();
    }

    @Test
    public void prepareRequestEncodesTheDataThenHashesTheEncodedFormWhichTheServerChecks() throws Exception {
        ExamRequestData data = new ExamRequestData();
        data.prepareDataForCategory(ExamCategory.CATEGORY_B);
        BaseRequestBody body = new BaseRequestBody();
        body.setAction("getExamSlides");
        body.setData(data);
        // Keeps the plain JSON form of the data, which prepareRequest then replaces with its
        // encoded form.
        String json = body.getData();

        body.prepareRequest();

        // After preparing, the data is the Base64 of that same JSON.
        assertEquals(json, new String(Base64.getDecoder().decode(body.getData()), StandardCharsets.UTF_8));
        assertEquals("B", new ObjectMapper().readTree(json).path("subCategory").asText());
        // The hash covers the encoded data, not the original JSON.
        assertEquals(CryptUtils.hashString(body.getData()), body.getHash());
        assertEquals(200, post(body));

        // Replacing it with a hash of the plain JSON makes the server reject the request with 400.
        body.setHash(CryptUtils.hashString(json));
        assertEquals(400, post(body));
    }

    @Test
    public void responseDataBecomesItsTypedObjectOrNull() throws Exception {
        ObjectMapper mapper = SerializerDeserializerUtils.getDefault();
        // Fields with no matching model member, such as status and id, are skipped by the shared
        // mapper.
        ArticleResponse article = mapper.readValue(
                "{\"status\":\"ok\",\"data\":{\"title\":\"Regulamin\",\"content\":\"<p>Tekst</p>\",\"id\":2}}", ArticleResponse.class);
        assertEquals("Regulamin", article.getDataObject().getTitle());
        assertEquals("<p>Tekst</p>", article.getDataObject().getContent());

        // An explicit JSON null and a missing data field both give null.
        assertNull(mapper.readValue("{\"data\":null}", ApiConfigResponse.class).getDataObject());
        assertNull(mapper.readValue("{}", ArticleResponse.class).getDataObject());
    }
}
