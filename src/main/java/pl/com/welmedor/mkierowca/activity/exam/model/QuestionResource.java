package pl.com.welmedor.mkierowca.activity.exam.model;

import org.parceler.Parcel;

@Parcel
public class QuestionResource {

    /**
     * "IMAGE", "MOVIE_MP4", or anything else for a question without a resource.
     */
    String type;
    /**
     * The image shown when the answered question is reviewed; may be null.
     */
    String questionPresentationImageUrl;

    public String getType() {
        return type;
    }

    public String getQuestionPresentationImageUrl() {
        return questionPresentationImageUrl;
    }
}
