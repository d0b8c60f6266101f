/*
 * ButterKnife binding that looks up each view field of ExamScoreActivity by id (toolbar, both
 * result grids, the verdict text and the score circle) and clears them all on unbind. A missing id
 * or a view of the wrong type fails at bind time through findRequiredViewAsType, rather than later
 * as a null field.
 */
package pl.com.welmedor.mkierowca.activity.exam_score;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.com.welmedor.mkierowca.R;
import pl.com.welmedor.mkierowca.ui.AppToolbar;
import pl.com.welmedor.mkierowca.ui.CircleValueControllerView;

public class ExamScoreActivity_ViewBinding implements Unbinder {
    private ExamScoreActivity target;

    public ExamScoreActivity_ViewBinding(ExamScoreActivity target) {
        // Searching from the decor view reaches every view in the activity's window, including the
        // content layout set in onCreate.
        this(target, target.getWindow().getDecorView());
    }

    public ExamScoreActivity_ViewBinding(ExamScoreActivity target, View source) {
        this.target = target;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", AppToolbar.class);
        target.elementarPartList = Utils.findRequiredViewAsType(source, R.id.elementarPartList, "field 'elementarPartList'", RecyclerView.class);
        target.specializedPartList = Utils.findRequiredViewAsType(source, R.id.specializedPartList, "field 'specializedPartList'", RecyclerView.class);
        target.examResultTextView = Utils.findRequiredViewAsType(source, R.id.examResultTextView, "field 'examResultTextView'", TextView.class);
        target.scoreValueController = Utils.findRequiredViewAsType(source, R.id.scoreValueController, "field 'scoreValueController'", CircleValueControllerView.class);
    }

    @Override
    public void unbind() {
        ExamScoreActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Nulling the target first makes a repeated unbind throw; the fields are then cleared
            // so the binding holds no views once the activity is gone.
            this.target = null;
            target.toolbar = null;
            target.elementarPartList = null;
            target.specializedPartList = null;
            target.examResultTextView = null;
            target.scoreValueController = null;
        }
    }
}
