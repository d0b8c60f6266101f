package pl.com.welmedor.mkierowca.activity.exam.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

import org.parceler.Parcel;

/**
 * One exam question as the API sends it. Positions 1 to 20 are the elementary part and 21 to 32
 * the specialized part.
 */
@Parcel
public class ExamQuestion {

    /**
     * "ABC" or "TrueFalse".
     */
    String questionType;
    ExamQuestionDetails details;
    int weight;
    String category;
    int pos;

    public String getQuestionType() {
        return questionType;
    }

    public ExamQuestionDetails getDetails() {
        return details;
    }

    public int getWeight() {
        return weight;
    }

    public String getCategory() {
        return category;
    }

    public int getPos() {
        return pos;
    }

    /**
     * The answers and the correct one's index, the same object as
     * getDetails().getQuestion().getQuestionDetails().
     */
    @JsonIgnore
    public QuestionDetails getQuestionDetails() {
        return details.getQuestion().getQuestionDetails();
    }

    /**
     * -1, the answer of a timeout, is never correct.
     */
    public boolean isCorrectAnswer(int answeredOption) {
        return answeredOption != -1 && answeredOption == getQuestionDetails().getCorrectAnswerIndex();
    }
}
