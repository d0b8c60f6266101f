/*
 * Connects the startExamButton found under the given root view to the fragment's onExamButtonClick
 * through ButterKnife's debouncing click listener, keeping the button so unbind can later detach
 * it.
 */
package pl.com.welmedor.mkierowca.activity.main.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.com.welmedor.mkierowca.R;

public class ExamPageFragment_ViewBinding implements Unbinder {
  private ExamPageFragment target;

  private View startExamButtonClickView;

  public ExamPageFragment_ViewBinding(final ExamPageFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.startExamButton, "method 'onExamButtonClick'");
    startExamButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onExamButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Unbind works once: the cleared target marks the binding as released, so a second call throws
    // instead of touching the nulled view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    startExamButtonClickView.setOnClickListener(null);
    startExamButtonClickView = null;
  }
}
