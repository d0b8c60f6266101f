/*
 * Base activity for screens that download content and show it below a toolbar. After onCreate sets
 * the subclass layout and binds views, onPostCreate checks connectivity and posts the subclass's
 * downloadArticles to a private background thread. The subscriber from getArticlesSubscriber hands
 * each result back to the UI thread for handleResponse or shows an error dialog that closes the
 * screen. onDestroy drops pending work, stops the thread and unsubscribes.
 */
package pl.com.welmedor.mkierowca.activity.outside_content;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import pl.com.welmedor.mkierowca.R;
import pl.com.welmedor.mkierowca.rest.model.response.BaseResponseBody;
import pl.com.welmedor.mkierowca.ui.AppToolbar;
import pl.com.welmedor.mkierowca.utils.ConnectivityUtils;

import rx.Subscriber;

public abstract class OutsideContentActivity<B extends BaseResponseBody> extends AppCompatActivity {

    @BindView(R.id.toolbar)
    AppToolbar toolbar;

    protected Handler handler;

    private Subscriber<B> articlesSubscriber;

    /**
     * One thread per activity instance, named after the concrete subclass; it is started only
     * once, in obtainArticles.
     */
    private HandlerThread handlerThread = new HandlerThread("DownloadArticlesThread_" + getClass().toString());

    protected abstract int getLayoutId();

    protected abstract void handleResponse(B body);

    protected abstract void downloadArticles();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        toolbar.setupPrimaryButtonAsBackButton(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        obtainArticles();
    }

    private void obtainArticles() {
        // The null check keeps a retry from calling start twice on the same thread, which would
        // throw.
        if (handler == null) {
            handlerThread.start();
            Looper looper = handlerThread.getLooper();
            handler = new Handler(looper);
        }
        // The two listeners passed in let the user retry this method or close the activity.
        if (ConnectivityUtils.isInternetConnectedWithError(this, (dialog, which) -> obtainArticles(), (dialog, which) -> finish()))
            handler.post(this::downloadArticles);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        handlerThread.quit();
        if (articlesSubscriber != null) {
            articlesSubscriber.unsubscribe();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    public void showErrorDialog() {
        if (!isFinishing())
            new AlertDialog.Builder(this)
                    .setTitle(R.string.service_unavailable_title)
                    .setPositiveButton(R.string.ok, (dialog, which) -> finish())
                    .setCancelable(false)
                    .create()
                    .show();
    }

    protected Subscriber<B> getArticlesSubscriber() {
        articlesSubscriber = new Subscriber<B>() {
            @Override
            public void onError(Throwable e) {
                // Error handling touches views, so the dialog is shown from the UI thread.
                runOnUiThread(() -> showErrorDialog());
                cleanUpSubscriber();
            }

            @Override
            public void onNext(B body) {
                // The result passes through the background handler before reaching the UI thread,
                // so a result arriving after onDestroy has quit the thread is not handled.
                handler.post(() -> runOnUiThread(() -> handleResponse(body)));
                cleanUpSubscriber();
            }

            @Override
            public void onCompleted() {
                //Do nothing
            }
        };
        return articlesSubscriber;
    }

    /**
     * Clearing the field keeps onDestroy from unsubscribing a subscriber that has already
     * delivered.
     */
    private void cleanUpSubscriber() {
        articlesSubscriber = null;
    }
}
