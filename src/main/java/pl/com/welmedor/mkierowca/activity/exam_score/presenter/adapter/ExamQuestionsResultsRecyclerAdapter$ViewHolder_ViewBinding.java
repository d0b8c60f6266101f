/*
 * Connects one results-list row to its holder. The constructor looks up the background, index,
 * answer and points views by id inside the row view and stores them in the holder's fields. unbind
 * later nulls those fields and its own target reference, so the two must run in that order and
 * unbind only once.
 */
package pl.com.welmedor.mkierowca.activity.exam_score.presenter.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.com.welmedor.mkierowca.R;

public class ExamQuestionsResultsRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExamQuestionsResultsRecyclerAdapter.ViewHolder target;

  public ExamQuestionsResultsRecyclerAdapter$ViewHolder_ViewBinding(ExamQuestionsResultsRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.backgroundLayout = Utils.findRequiredView(source, R.id.backgroundLayout, "field 'backgroundLayout'");
    target.indexTextView = Utils.findRequiredViewAsType(source, R.id.indexTextView, "field 'indexTextView'", TextView.class);
    target.answerTextView = Utils.findRequiredViewAsType(source, R.id.answerTextView, "field 'answerTextView'", TextView.class);
    target.pointsTextView = Utils.findRequiredViewAsType(source, R.id.pointsTextView, "field 'pointsTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ExamQuestionsResultsRecyclerAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already nulled below and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backgroundLayout = null;
    target.indexTextView = null;
    target.answerTextView = null;
    target.pointsTextView = null;
  }
}
