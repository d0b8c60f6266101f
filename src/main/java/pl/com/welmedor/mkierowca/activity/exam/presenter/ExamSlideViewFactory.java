/*
 * Picks the slide view class for a question from its type string: "ABC" gives an AbcExamSlideView
 * and "TrueFalse" gives a TrueFalseExamSlideView. Any other type throws InvalidParameterException.
 */
package pl.com.welmedor.mkierowca.activity.exam.presenter;

import android.content.Context;

import java.security.InvalidParameterException;

import pl.com.welmedor.mkierowca.activity.exam.model.ExamQuestion;
import pl.com.welmedor.mkierowca.activity.exam.view.ui.exam_slide.AbcExamSlideView;
import pl.com.welmedor.mkierowca.activity.exam.view.ui.exam_slide.ExamSlideView;
import pl.com.welmedor.mkierowca.activity.exam.view.ui.exam_slide.TrueFalseExamSlideView;

public class ExamSlideViewFactory
{
    public static ExamSlideView getExamQuestionView( Context context, ExamQuestion examQuestion )
    {
        ExamSlideView examSlideView;
        // A String switch matches case-sensitively, so "abc" falls to the default branch. A null
        // type throws NullPointerException here.
        switch( examQuestion.getQuestionType() )
        {
            case "ABC":
                examSlideView = new AbcExamSlideView( context, examQuestion );
            	break;
            case "TrueFalse":
            	examSlideView = new TrueFalseExamSlideView( context, examQuestion );
            	break;
            default:
                throw new InvalidParameterException( "There's no question type: " + examQuestion.getQuestionType() );
        }
        return examSlideView;
    }
}
