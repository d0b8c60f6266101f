/*
 * Plugs the markers download into OutsideContentActivity: downloadArticles asks the gateway for
 * markers with the parent's subscriber, and handleResponse receives the parsed MarkersResponse. A
 * non-empty marker list stores the modification date in settings and fills the label; null data, a
 * null list or an empty list show the parent's error dialog instead.
 */
package pl.com.welmedor.mkierowca.activity.scanner;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import java.util.List;

import pl.com.welmedor.mkierowca.R;
import pl.com.welmedor.mkierowca.activity.outside_content.OutsideContentActivity;
import pl.com.welmedor.mkierowca.activity.scanner.model.MarkersData;
import pl.com.welmedor.mkierowca.rest.api.MKierowcaApiGateway;
import pl.com.welmedor.mkierowca.rest.model.response.MarkersResponse;
import pl.com.welmedor.mkierowca.utils.settings.StringPreferencesProperty;

/**
 * Prepares the scanner: downloads its markers, keeps their modification date and shows how many
 * are ready. No markers count as a failed download.
 */
public class PrepareScannerActivity extends OutsideContentActivity<MarkersResponse> {

    @BindView(R.id.markersTextView)
    TextView markersTextView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_prepare_scanner;
    }

    @Override
    protected void handleResponse(MarkersResponse response) {
        MarkersData markersData = response.getDataObject();
        // Missing data becomes a null list here, so the single check below covers both cases.
        List<Object> markers = markersData != null ? markersData.getMarkers() : null;
        if (markers != null && markers.size() > 0) {
            // The date is written only on success, so a failed download leaves the previously
            // stored date in place.
            StringPreferencesProperty.MARKERS_MODIFICATION_DATE.writeToSettings(markersData.getModificationDate());
            markersTextView.setText(getString(R.string.markers_ready, markers.size()));
        } else {
            showErrorDialog();
        }
    }

    @Override
    protected void downloadArticles() {
        MKierowcaApiGateway.getMarkers(getArticlesSubscriber());
    }

    /**
     * Builds the intent that opens this screen; it carries no extras.
     */
    public static Intent newInstance(Context context) {
        return new Intent(context, PrepareScannerActivity.class);
    }
}
