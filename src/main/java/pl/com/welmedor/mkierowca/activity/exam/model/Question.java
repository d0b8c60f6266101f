/*
 * Pairs a question's text with its answer list and correct index, reached through
 * ExamQuestion.getQuestionDetails.
 */
package pl.com.welmedor.mkierowca.activity.exam.model;

import org.parceler.Parcel;

@Parcel
public class Question {

    String content;
    QuestionDetails questionDetails;

    public String getContent() {
        return content;
    }

    public QuestionDetails getQuestionDetails() {
        return questionDetails;
    }
}
