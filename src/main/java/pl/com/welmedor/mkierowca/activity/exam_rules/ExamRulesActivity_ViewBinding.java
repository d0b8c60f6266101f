/*
 * ButterKnife binding that fills the toolbar and PDF viewer fields of ExamRulesActivity by id, and
 * nulls them again on unbind; a second unbind throws.
 */
package pl.com.welmedor.mkierowca.activity.exam_rules;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;

import pl.com.welmedor.mkierowca.R;
import pl.com.welmedor.mkierowca.ui.AppToolbar;

public class ExamRulesActivity_ViewBinding implements Unbinder {
    private ExamRulesActivity target;

    public ExamRulesActivity_ViewBinding(ExamRulesActivity target) {
        // The window's decor view is the root of the activity's whole view tree, so every id in
        // the content layout can be found from it.
        this(target, target.getWindow().getDecorView());
    }

    public ExamRulesActivity_ViewBinding(ExamRulesActivity target, View source) {
        this.target = target;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", AppToolbar.class);
        target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    }

    @Override
    public void unbind() {
        ExamRulesActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Nulling the target first makes any later unbind call fail on the check above.
            this.target = null;
            target.toolbar = null;
            target.pdfView = null;
        }
    }
}
