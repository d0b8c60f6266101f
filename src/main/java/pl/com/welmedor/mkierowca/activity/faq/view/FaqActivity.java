/*
 * Shows a list of articles from the API in a vertical RecyclerView, on top of
 * OutsideContentActivity. downloadArticles requests articles of type 1 through
 * MKierowcaApiGateway, passing the subscriber the base class supplies. handleResponse takes the
 * article list out of the response and installs a new FaqListAdapter for it. When the adapter
 * reports a tap on the last question, the list smooth-scrolls so that item's top lines up with the
 * top of the list.
 */
package pl.com.welmedor.mkierowca.activity.faq.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.List;

import pl.com.welmedor.mkierowca.R;
import pl.com.welmedor.mkierowca.activity.faq.model.Article;
import pl.com.welmedor.mkierowca.activity.faq.presenter.FaqListAdapter;
import pl.com.welmedor.mkierowca.activity.outside_content.OutsideContentActivity;
import pl.com.welmedor.mkierowca.rest.api.MKierowcaApiGateway;
import pl.com.welmedor.mkierowca.rest.model.response.ArticlesResponse;

public class FaqActivity extends OutsideContentActivity<ArticlesResponse> {

    @BindView(R.id.recyclerView) RecyclerView recyclerView;

    @Override protected int getLayoutId()
    {
        return R.layout.activity_faq;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // The layout manager is set here, before any adapter exists, because the tap callback in
        // setupArticlesList calls startSmoothScroll on it and expects it to be non-null.
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override protected void handleResponse(ArticlesResponse response)
    {
        List<Article> articles = response.getDataObject();
        setupArticlesList(articles);
    }

    @Override protected void downloadArticles()
    {
        int type = 1;
        MKierowcaApiGateway.getArticles(getArticlesSubscriber(), type);
    }

    private void setupArticlesList(List<Article> list)
    {
        // The size is captured once for the lambda, so the callback compares positions against the
        // length of the list at the time the adapter was built.
        int listLength = list.size();

        // The callback receives the tapped question's position and scrolls only for the last one.
        // With 5 articles, a tap at position 4 scrolls and taps at positions 0 to 3 do nothing.
        FaqListAdapter adapter = new FaqListAdapter(
                list,
                questionPosition -> {
                    // scroll to bottom
                    if (questionPosition == listLength - 1) {
                        SmoothScroller smoothScroller = new SmoothScroller(this);
                        smoothScroller.setTargetPosition(questionPosition);
                        recyclerView.getLayoutManager().startSmoothScroll(smoothScroller);
                    }
                });

        recyclerView.setAdapter(adapter);
    }

    public static Intent newInstance(Context context)
    {
        return new Intent(context, FaqActivity.class);
    }

    /**
     * A LinearSmoothScroller that always snaps the target item to the start (top) of the list.
     * Without this override, the default scroller picks the snap edge from the scroll direction.
     */
    private static class SmoothScroller extends LinearSmoothScroller {

        public SmoothScroller(Context context)
        {
            super(context);
        }

        @Override
        protected int getVerticalSnapPreference()
        {
            return SNAP_TO_START;
        }
    }
}
