package pl.com.welmedor.mkierowca.activity.exam.model;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

/**
 * A question with the answer given to it: answerIndex is the chosen option, -1 when time ran out.
 */
@Parcel
public class ExamQuestionResult {

    ExamQuestion examQuestion;
    boolean success;
    int answerIndex;

    @ParcelConstructor
    public ExamQuestionResult(ExamQuestion examQuestion, boolean success, int answerIndex) {
        this.examQuestion = examQuestion;
        this.success = success;
        this.answerIndex = answerIndex;
    }

    public ExamQuestion getExamQuestion() {
        return examQuestion;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getAnswerIndex() {
        return answerIndex;
    }
}
