package pl.com.welmedor.mkierowca.activity.exam.model;

import org.parceler.Parcel;

import java.util.List;

/**
 * Three answers for an ABC question, two (TAK, NIE) for a yes/no one.
 */
@Parcel
public class QuestionDetails {

    List<String> answers;
    int correctAnswerIndex;

    public List<String> getAnswers() {
        return answers;
    }

    public int getCorrectAnswerIndex() {
        return correctAnswerIndex;
    }
}
