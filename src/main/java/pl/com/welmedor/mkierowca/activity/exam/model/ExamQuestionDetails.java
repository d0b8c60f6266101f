package pl.com.welmedor.mkierowca.activity.exam.model;

import org.parceler.Parcel;

/**
 * The question itself and its resource: an image, a movie or none, as the resource's type says.
 */
@Parcel
public class ExamQuestionDetails {

    Question question;
    QuestionResource questionResource;
    QuestionImage questionImage;
    QuestionMovie questionMovie;

    public Question getQuestion() {
        return question;
    }

    public QuestionResource getQuestionResource() {
        return questionResource;
    }

    public QuestionImage getQuestionImage() {
        return questionImage;
    }

    public QuestionMovie getQuestionMovie() {
        return questionMovie;
    }
}
