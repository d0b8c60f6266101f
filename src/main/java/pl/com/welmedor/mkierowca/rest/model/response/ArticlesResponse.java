/*
 * Response body for a list of Article; the anonymous TypeReference subclass keeps the
 * List<Article> element type that erasure would otherwise drop.
 */
package pl.com.welmedor.mkierowca.rest.model.response;

import com.fasterxml.jackson.core.type.TypeReference;

import java.util.List;

import pl.com.welmedor.mkierowca.activity.faq.model.Article;

public class ArticlesResponse extends BaseResponseBody<List<Article>> {
    @Override
    protected TypeReference<List<Article>> getDataTypeReference() {
        return new TypeReference<List<Article>>() {
        };
    }
}
