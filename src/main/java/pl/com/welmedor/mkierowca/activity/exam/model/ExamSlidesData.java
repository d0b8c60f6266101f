package pl.com.welmedor.mkierowca.activity.exam.model;

import org.parceler.Parcel;

import java.util.List;

/**
 * The data of ExamSlidesResponse: the exam's questions in the order they are asked.
 */
@Parcel
public class ExamSlidesData {

    List<ExamQuestion> examQuestions;

    public List<ExamQuestion> getExamQuestions() {
        return examQuestions;
    }
}
