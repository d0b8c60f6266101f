/*
 * Looks up CircularCountDownView's two labels and two ring views by ID, assigns them to its
 * fields, and nulls them again on unbind. The view with ID progressView becomes foregroundView. A
 * missing ID or a view of another type fails with an error naming the field, so the setColor calls
 * in the view's init run only once all four views are found.
 */
package pl.com.welmedor.mkierowca.activity.exam.view.ui.circular_countdown;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.com.welmedor.mkierowca.R;

public class CircularCountDownView_ViewBinding implements Unbinder {
  private CircularCountDownView target;

  public CircularCountDownView_ViewBinding(CircularCountDownView target) {
    this(target, target);
  }

  public CircularCountDownView_ViewBinding(CircularCountDownView target, View source) {
    this.target = target;

    target.topAmountTextView = Utils.findRequiredViewAsType(source, R.id.topAmountTextView, "field 'topAmountTextView'", TextView.class);
    target.bottomAmountTextView = Utils.findRequiredViewAsType(source, R.id.bottomAmountTextView, "field 'bottomAmountTextView'", TextView.class);
    target.backgroundView = Utils.findRequiredViewAsType(source, R.id.backgroundView, "field 'backgroundView'", CircularCountDownBackgroundView.class);
    target.foregroundView = Utils.findRequiredViewAsType(source, R.id.progressView, "field 'foregroundView'", CircularCountDownForegroundView.class);
  }

  @Override
  public void unbind() {
    CircularCountDownView target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topAmountTextView = null;
    target.bottomAmountTextView = null;
    target.backgroundView = null;
    target.foregroundView = null;
  }
}
