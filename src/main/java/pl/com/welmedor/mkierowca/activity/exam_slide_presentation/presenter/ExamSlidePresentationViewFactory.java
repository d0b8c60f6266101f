/*
 * Picks the slide view class for a question result from its question type string and builds it
 * with the given context and result.
 */
package pl.com.welmedor.mkierowca.activity.exam_slide_presentation.presenter;

import android.content.Context;

import java.security.InvalidParameterException;

import pl.com.welmedor.mkierowca.activity.exam.model.ExamQuestionResult;
import pl.com.welmedor.mkierowca.activity.exam_slide_presentation.view.AbcExamSlidePresentationView;
import pl.com.welmedor.mkierowca.activity.exam_slide_presentation.view.ExamSlidePresentationView;
import pl.com.welmedor.mkierowca.activity.exam_slide_presentation.view.TrueFalseSlidePresentationView;

public class ExamSlidePresentationViewFactory {

    public static ExamSlidePresentationView getExamQuestionPresentationView(Context context, ExamQuestionResult examQuestionResult) {
        ExamSlidePresentationView examQuestionView;
        // Matching is exact and case-sensitive. "ABC" gives the A/B/C view and "TrueFalse" the
        // true/false view. Any other string throws InvalidParameterException naming it, and a null
        // type throws NullPointerException from the string switch.
        switch (examQuestionResult.getExamQuestion().getQuestionType()) {
            case "ABC":
                examQuestionView = new AbcExamSlidePresentationView(context, examQuestionResult);
                break;
            case "TrueFalse":
                examQuestionView = new TrueFalseSlidePresentationView(context, examQuestionResult);
                break;
            default:
                throw new InvalidParameterException("There's no question type: " + examQuestionResult.getExamQuestion().getQuestionType());
        }

        return examQuestionView;
    }
}
