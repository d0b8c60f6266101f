/*
 * Opens the exam rules screen under Robolectric and checks that its toolbar and PDF view exist. It
 * then waits until the viewer has written the rules asset into the cache's pdf folder, and checks
 * that the copy begins with the PDF header.
 */
package pl.com.welmedor.mkierowca;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import pl.com.welmedor.mkierowca.activity.exam_rules.ExamRulesActivity;

public class ExamRulesTest extends AppTestBase {

    @Test
    public void rulesScreenHandsTheRulesPdfToThePdfView() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ExamRulesActivity rules = Robolectric.buildActivity(ExamRulesActivity.class, ExamRulesActivity.newInstance(context)).setup().get();
        assertNotNull(find(rules, R.id.toolbar));
        assertNotNull(find(rules, R.id.pdfView));

        // The viewer copies the asset out before its natives, Android-only, open it.
        File opened = new File(context.getCacheDir(), "pdf/regulamin_welmedor.pdf-pdfview.pdf");
        // Polls until the copy has bytes, because the copy can still be in progress when setup
        // returns.
        waitFor(() -> opened.length() > 0);
        // ISO-8859-1 maps each byte to exactly one char, so the file's leading magic bytes can be
        // compared as text.
        assertTrue(new String(Files.readAllBytes(opened.toPath()), "ISO-8859-1").startsWith("%PDF-"));
    }
}
