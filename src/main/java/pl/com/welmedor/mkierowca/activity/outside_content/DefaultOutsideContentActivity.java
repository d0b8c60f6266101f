/*
 * Shows one article: the title comes from the launching intent and the body is fetched by content
 * id through the shared download flow of its parent. newInstance builds the intent carrying both
 * extras, downloadArticles sends the id to the API gateway with the parent's subscriber, and
 * handleResponse renders the first returned article as HTML.
 */
package pl.com.welmedor.mkierowca.activity.outside_content;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;

import pl.com.welmedor.mkierowca.R;
import pl.com.welmedor.mkierowca.rest.api.MKierowcaApiGateway;
import pl.com.welmedor.mkierowca.rest.model.response.ArticlesResponse;

public class DefaultOutsideContentActivity extends OutsideContentActivity<ArticlesResponse> {

    private static final String TITLE_ARG = "title";

    private static final String CONTENT_ID_ARG = "content_id";

    @BindView(R.id.titleTextView)
    TextView titleTextView;

    @BindView(R.id.contentTextView)
    TextView contentTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The parent's onCreate has already bound the views, so the title view is available here.
        titleTextView.setText(getIntent().getStringExtra(TITLE_ARG));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_default_outside_content;
    }

    @Override
    protected void handleResponse(ArticlesResponse articlesResponse) {
        // A missing or empty article list is treated as a failure and shows the error dialog.
        if (articlesResponse.getDataObject() != null && articlesResponse.getDataObject().size() > 0) {
            contentTextView.setText(Html.fromHtml(articlesResponse.getDataObject().get(0).getContent()));
        } else {
            showErrorDialog();
        }
    }

    @Override
    protected void downloadArticles() {
        MKierowcaApiGateway.getArticles(getArticlesSubscriber(), getIntent().getIntExtra(CONTENT_ID_ARG, 0));
    }

    public static Intent newInstance(Context context, String title, int contentId) {
        Intent intent = new Intent(context, DefaultOutsideContentActivity.class);
        intent.putExtra(TITLE_ARG, title);
        intent.putExtra(CONTENT_ID_ARG, contentId);
        return intent;
    }
}
