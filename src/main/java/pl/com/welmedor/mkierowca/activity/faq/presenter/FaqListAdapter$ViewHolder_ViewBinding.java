/*
 * Binds the question, answer and answer-layout views of one FAQ list row to its ViewHolder fields
 * and clears them on unbind. There is only a two-argument constructor, because a holder is not
 * itself a view; source is the row's item view.
 */
package pl.com.welmedor.mkierowca.activity.faq.presenter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.com.welmedor.mkierowca.R;

public class FaqListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FaqListAdapter.ViewHolder target;

  public FaqListAdapter$ViewHolder_ViewBinding(FaqListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.faqQuestion = Utils.findRequiredViewAsType(source, R.id.faqQuestion, "field 'faqQuestion'", TextView.class);
    target.faqAnswer = Utils.findRequiredViewAsType(source, R.id.faqAnswer, "field 'faqAnswer'", TextView.class);
    target.faqAnswerLayout = Utils.findRequiredViewAsType(source, R.id.faqAnswerLayout, "field 'faqAnswerLayout'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    FaqListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.faqQuestion = null;
    target.faqAnswer = null;
    target.faqAnswerLayout = null;
  }
}
