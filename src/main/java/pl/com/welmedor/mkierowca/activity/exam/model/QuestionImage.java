/*
 * Carries an image question's picture URL, parsed from API JSON, parcelable through Parceler.
 */
package pl.com.welmedor.mkierowca.activity.exam.model;

import org.parceler.Parcel;

@Parcel
public class QuestionImage {

    /**
     * The image's URL.
     */
    String fileName;

    public String getFileName() {
        return fileName;
    }
}
