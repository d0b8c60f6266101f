/*
 * Assigns AbcAnswerItemView's three annotated fields from views found by ID under a source view,
 * and clears them again on unbind. The one-argument constructor uses the target itself as the
 * source. Each lookup fails with an error naming the field if the layout lacks that ID or holds a
 * view of the wrong type.
 */
package pl.com.welmedor.mkierowca.activity.exam.view.ui.answers;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.com.welmedor.mkierowca.R;

public class AbcAnswerItemView_ViewBinding implements Unbinder {
  private AbcAnswerItemView target;

  public AbcAnswerItemView_ViewBinding(AbcAnswerItemView target) {
    this(target, target);
  }

  public AbcAnswerItemView_ViewBinding(AbcAnswerItemView target, View source) {
    this.target = target;

    target.answerTextView = Utils.findRequiredViewAsType(source, R.id.answerTextView, "field 'answerTextView'", TextView.class);
    target.optionTextView = Utils.findRequiredViewAsType(source, R.id.optionTextView, "field 'optionTextView'", TextView.class);
    target.backgroundLayout = Utils.findRequiredView(source, R.id.backgroundLayout, "field 'backgroundLayout'");
  }

  @Override
  public void unbind() {
    AbcAnswerItemView target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.answerTextView = null;
    target.optionTextView = null;
    target.backgroundLayout = null;
  }
}
