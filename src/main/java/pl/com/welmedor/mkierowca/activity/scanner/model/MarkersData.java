package pl.com.welmedor.mkierowca.activity.scanner.model;

import java.util.List;

/**
 * The data of MarkersResponse: the scanner's markers and the date they were last changed.
 */
public class MarkersData {

    String modificationDate;
    List<Object> markers;

    public String getModificationDate() {
        return modificationDate;
    }

    public List<Object> getMarkers() {
        return markers;
    }
}
