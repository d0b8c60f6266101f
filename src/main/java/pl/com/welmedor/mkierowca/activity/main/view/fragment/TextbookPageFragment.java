/*
 * Shows the textbook page and opens the scanner preparation screen when its button is tapped,
 * letting only the first tap through until the fragment resumes again.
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
import pl.com.welmedor.mkierowca.activity.scanner.PrepareScannerActivity;

public class TextbookPageFragment extends Fragment {

    private boolean scannerOn;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_textbook_section, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back to this fragment, for example from the scanner, re-arms the button.
        scannerOn = false;
    }

    @OnClick(R.id.startScannerButton)
    public void onStartScannerButtonClick() {
        // Checking and setting the flag under one lock means two queued taps start a single
        // activity.
        synchronized (this) {
            if (!scannerOn) {
                scannerOn = true;
                startActivity(PrepareScannerActivity.newInstance(getActivity()));
            }
        }
    }
}
