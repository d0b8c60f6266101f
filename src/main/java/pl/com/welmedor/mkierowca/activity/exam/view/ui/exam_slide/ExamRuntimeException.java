/*
 * Unchecked exception for exam-view failures, thrown by QuestionResourceView when a load
 * notification finds no listener; each constructor delegates to RuntimeException.
 */
package pl.com.welmedor.mkierowca.activity.exam.view.ui.exam_slide;

public class ExamRuntimeException extends RuntimeException {
    public ExamRuntimeException() {
    }

    public ExamRuntimeException(String message) {
        super(message);
    }

    public ExamRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }

    public ExamRuntimeException(Throwable cause) {
        super(cause);
    }
}
