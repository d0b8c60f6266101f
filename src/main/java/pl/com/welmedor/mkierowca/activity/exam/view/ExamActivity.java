/*
 * Hosts a timed exam whose questions come from the server. onPostCreate queues the slide download
 * on a background HandlerThread and creates the ExamManager. The downloaded questions are passed
 * to the manager on the UI thread, and when the exam ends the results are wrapped with Parceler
 * and returned as RESULT_OK. A failed or empty download shows a dialog to retry or finish. Back
 * asks for confirmation and returns RESULT_CANCELED. Pause and resume stop and restart the slide
 * countdown, and onDestroy dismisses dialogs, releases the manager and stops the thread.
 */
package pl.com.welmedor.mkierowca.activity.exam.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;

import org.parceler.Parcels;

import pl.com.welmedor.mkierowca.R;
import pl.com.welmedor.mkierowca.activity.exam.model.ExamQuestion;
import pl.com.welmedor.mkierowca.activity.exam.model.ExamQuestionResult;
import pl.com.welmedor.mkierowca.activity.exam.model.ExamSlidesData;
import pl.com.welmedor.mkierowca.activity.exam.presenter.ExamManager;
import pl.com.welmedor.mkierowca.activity.exam.view.ui.ExamSlideContainer;
import pl.com.welmedor.mkierowca.rest.api.MKierowcaApiGateway;
import pl.com.welmedor.mkierowca.rest.model.response.ExamSlidesResponse;
import pl.com.welmedor.mkierowca.ui.AppToolbar;
import pl.com.welmedor.mkierowca.utils.ConnectivityUtils;

import rx.Subscriber;

public class ExamActivity extends AppCompatActivity
{

    /**
     * These fields are package-visible so that ExamActivity_ViewBinding can assign them.
     */
    @BindView(R.id.toolbar) AppToolbar           toolbar;
    @BindView(R.id.examSlideContainer) ExamSlideContainer examSlideContainer;
    private ExamManager examManager;
    private AlertDialog failedDownloadAlertDialog;
    private AlertDialog exitExamAlertDialog;
    /**
     * A HandlerThread can be started only once, so downloadExam starts it on the first call only
     * and later retries reuse it.
     */
    private HandlerThread handlerThread = new HandlerThread( "DownloadExamThread" );
    private Handler handler;


    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_exam );
        ButterKnife.bind( this );

        toolbar.hideTopImage();
        toolbar.setupPrimaryButtonAsBackButton( this, R.drawable.ic_close_white_24dp );
    }


    @Override
    protected void onPostCreate( Bundle savedInstanceState )
    {
        super.onPostCreate( savedInstanceState );
        // The download is queued before examManager exists. Its result reaches the manager only
        // through a runnable posted to the main queue, which runs after this method returns.
        downloadExam();
        examManager = new ExamManager( examSlideContainer );
        examManager.setListener( new ExamManager.ExamManagerListener()
        {
            @Override public void onExamEnded( List<ExamQuestionResult> results )
            {
                Intent intent = new Intent();
                // Callers read the results list under the key "exam_results".
                intent.putExtra( "exam_results", Parcels.wrap( results ) );
                setResult( RESULT_OK, intent );
                finish();
            }
        } );
    }


    @Override
    protected void onPause()
    {
        super.onPause();
        // Before the first slide arrives, the container has no slide and ignores this call.
        examSlideContainer.pauseCountDown();
    }


    @Override
    protected void onResume()
    {
        super.onResume();
        examSlideContainer.resumeCountDown();
    }


    private void downloadExam()
    {
        // A null handler marks the first call. Retries from the dialogs skip this block.
        if( handler == null )
        {
            handlerThread.start();
            Looper looper = handlerThread.getLooper();
            handler = new Handler( looper );
        }
        // Retry and finish are passed as dialog click handlers. The request is posted only when
        // the check returns true.
        boolean internetConnectedWithError = ConnectivityUtils.isInternetConnectedWithError(
                this, ( dialog, which ) -> downloadExam(), ( dialog, which ) -> finish()
        );
        if( internetConnectedWithError )
            handler.post( () -> MKierowcaApiGateway.getExamSlides( getExamSlidesSubscriber() ) );
    }


    private Subscriber<ExamSlidesResponse> getExamSlidesSubscriber()
    {
        return new Subscriber<ExamSlidesResponse>()
        {
            // Completion needs no handling, because the questions are used in onNext.
            @Override public void onCompleted() {}


            @Override public void onError( Throwable e )
            {
                // Errors can arrive off the UI thread, so the dialog is shown through
                // runOnUiThread.
                runOnUiThread( () -> showErrorDialog() );
            }


            @Override public void onNext( ExamSlidesResponse response )
            {
                // The response goes through the download thread and then to the UI thread, where
                // examManager.start requires the main looper.
                handler.post( () -> ExamActivity.this.runOnUiThread( () ->
                {
                    List<ExamQuestion> examQuestions;
                    ExamSlidesData dataObject = response.getDataObject();
                    // A null data object, a null list or an empty list all fall through to the
                    // error dialog.
                    if( dataObject != null )
                    {
                        examQuestions = dataObject.getExamQuestions();
                        if( examQuestions != null && examQuestions.size() > 0 )
                        {
                            examManager.start( examQuestions );
                            return;
                        }
                    }
                    showErrorDialog();
                } ) );
            }
        };
    }


    public void showErrorDialog()
    {
        // The dialog cannot be cancelled, so the user must choose. Yes runs downloadExam again on
        // the same thread, and No finishes without a result.
        failedDownloadAlertDialog = new AlertDialog.Builder( this )
                .setTitle( R.string.exam_download_failed )
                .setPositiveButton( R.string.yes, ( dialog, which ) -> downloadExam() )
                .setNegativeButton( R.string.no, ( dialog, which ) -> finish() )
                .setCancelable( false )
                .create();
        failedDownloadAlertDialog.show();
    }


    @Override
    public void onBackPressed()
    {
        // Cancelling the dialog, or choosing No, keeps the exam running. Yes sets RESULT_CANCELED
        // before the default back handling closes the activity.
        exitExamAlertDialog = new AlertDialog.Builder( this )
                .setTitle( R.string.exam_exit )
                .setPositiveButton( R.string.yes, ( dialog, which ) ->
                {
                    setResult( RESULT_CANCELED );
                    super.onBackPressed();
                } )
                .setNegativeButton( R.string.no, null )
                .setCancelable( true )
                .create();
        exitExamAlertDialog.show();
    }


    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Dismissing dialogs that are still showing keeps their windows from outliving the
        // destroyed activity.
        if( failedDownloadAlertDialog != null )
            failedDownloadAlertDialog.dismiss();
        if( exitExamAlertDialog != null )
            exitExamAlertDialog.dismiss();
        examManager.release();

        // This drops runnables still queued on the download thread, so no pending request or
        // response hop runs there after destroy. quit then ends the thread's looper.
        handler.removeCallbacksAndMessages( null );
        handlerThread.quit();
    }


    /**
     * Results are delivered with setResult, which reaches the caller only when this intent is
     * started for a result.
     */
    public static Intent newInstance( Context context )
    {
        return new Intent( context, ExamActivity.class );
    }


    @Override
    protected void attachBaseContext( Context newBase )
    {
        // Wrapping the base context lets ViewPump interceptors act on views inflated by this
        // activity.
        super.attachBaseContext( ViewPumpContextWrapper.wrap( newBase ) );
    }

}
