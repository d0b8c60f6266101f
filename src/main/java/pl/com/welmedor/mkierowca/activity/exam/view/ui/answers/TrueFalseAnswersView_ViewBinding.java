/*
 * Finds TrueFalseAnswersView's yes and no views by ID, stores them in the view's fields and routes
 * their clicks to onYesButtonClick and onNoButtonClick. It keeps its own references to the two
 * clicked views so that unbind can detach their listeners after nulling the target's fields. A
 * missing ID or a view that is not a TextView fails with an error naming the field and method.
 */
package pl.com.welmedor.mkierowca.activity.exam.view.ui.answers;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.com.welmedor.mkierowca.R;

public class TrueFalseAnswersView_ViewBinding implements Unbinder {
  private TrueFalseAnswersView target;

  private View yesClickView;

  private View noClickView;

  public TrueFalseAnswersView_ViewBinding(TrueFalseAnswersView target) {
    this(target, target);
  }

  public TrueFalseAnswersView_ViewBinding(final TrueFalseAnswersView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.yesTextView, "field 'yesTextView' and method 'onYesButtonClick'");
    target.yesTextView = Utils.castView(view, R.id.yesTextView, "field 'yesTextView'", TextView.class);
    yesClickView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has processed
    // the previous one, so a rapid double tap reports one answer.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onYesButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.noTextView, "field 'noTextView' and method 'onNoButtonClick'");
    target.noTextView = Utils.castView(view, R.id.noTextView, "field 'noTextView'", TextView.class);
    noClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNoButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    TrueFalseAnswersView target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yesTextView = null;
    target.noTextView = null;

    // The listeners are removed so the views no longer call into a target whose fields are now
    // null.
    yesClickView.setOnClickListener(null);
    yesClickView = null;
    noClickView.setOnClickListener(null);
    noClickView = null;
  }
}
