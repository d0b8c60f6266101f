/*
 * Inflates the exam section layout and lets ButterKnife attach the start button's click handler; a
 * tap casts the host activity to MainActivity, so the fragment works only inside that activity.
 */
package pl.com.welmedor.mkierowca.activity.main.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import pl.com.welmedor.mkierowca.R;
import pl.com.welmedor.mkierowca.activity.main.view.MainActivity;

/**
 * The exam tab. Its button starts an exam through MainActivity, so the results come back there.
 */
public class ExamPageFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_exam_section, container, false);
        // Binding must follow inflation so the @OnClick handler finds the inflated button.
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * A host other than MainActivity makes this cast throw ClassCastException.
     */
    @OnClick(R.id.startExamButton)
    public void onExamButtonClick() {
        ((MainActivity) getActivity()).startExam();
    }
}
