/*
 * Checked exception that this package builds only to log to Crashlytics, when a helper is used
 * after release or the countdown view cannot be found; each constructor passes straight through to
 * Exception.
 */
package pl.com.welmedor.mkierowca.activity.exam.view.ui.exam_slide;

public class ExamException extends Exception {
    public ExamException() {
    }

    public ExamException(String message) {
        super(message);
    }

    public ExamException(String message, Throwable cause) {
        super(message, cause);
    }

    public ExamException(Throwable cause) {
        super(cause);
    }

    public ExamException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }
}
