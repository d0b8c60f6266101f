/*
 * Response body for a single Article, supplying BaseResponseBody with a Jackson TypeReference for
 * that payload type.
 */
package pl.com.welmedor.mkierowca.rest.model.response;

import com.fasterxml.jackson.core.type.TypeReference;

import pl.com.welmedor.mkierowca.activity.faq.model.Article;

public class ArticleResponse extends BaseResponseBody<Article> {
    @Override
    protected TypeReference<Article> getDataTypeReference() {
        return new TypeReference<Article>() {
        };
    }
}
