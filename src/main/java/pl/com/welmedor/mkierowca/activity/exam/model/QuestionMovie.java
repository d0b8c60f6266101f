package pl.com.welmedor.mkierowca.activity.exam.model;

import org.parceler.Parcel;

@Parcel
public class QuestionMovie {

    /**
     * The movie's URL.
     */
    String fileName;
    /**
     * The image shown once the movie has ended.
     */
    String lastFrameUrl;

    public String getFileName() {
        return fileName;
    }

    public String getLastFrameUrl() {
        return lastFrameUrl;
    }
}
