/*
 * Screen that shows the exam rules from a PDF bundled in the app's assets, in a vertically
 * scrolling, double-tap-zoomable viewer under a toolbar whose primary button acts as back. Views
 * are bound in onCreate and the document is loaded in onPostCreate, so the viewer already exists
 * when loading starts. Callers open it with the Intent from newInstance.
 */
package pl.com.welmedor.mkierowca.activity.exam_rules;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.barteksc.pdfviewer.PDFView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import pl.com.welmedor.mkierowca.R;
import pl.com.welmedor.mkierowca.ui.AppToolbar;

public class ExamRulesActivity extends AppCompatActivity
{
    /**
     * Path relative to the app's assets folder, as read by fromAsset.
     */
    private static final String PDF_FILE = "pdf/regulamin_welmedor.pdf";

    @BindView(R.id.toolbar) AppToolbar toolbar;
    @BindView(R.id.pdfView) PDFView pdfView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_exam_rules);
        // Binding must follow setContentView, since the toolbar and PDF view are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        toolbar.setupPrimaryButtonAsBackButton(this);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState)
    {
        super.onPostCreate(savedInstanceState);

        // Opens on the first page (index 0) with 8 units of spacing between pages.
        pdfView.fromAsset(PDF_FILE)
               .defaultPage(0)
               .enableSwipe(true)
               .swipeHorizontal(false)
               .enableDoubletap(true)
               .spacing(8)
               .load();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
    }

    public static Intent newInstance(Context context)
    {
        return new Intent(context, ExamRulesActivity.class);
    }

    @Override
    protected void attachBaseContext(Context base)
    {
        // Wrapping the base context lets ViewPump's inflation interceptors act on every view this
        // activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }
}
