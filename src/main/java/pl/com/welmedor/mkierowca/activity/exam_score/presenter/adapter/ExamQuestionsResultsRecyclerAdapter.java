/*
 * Feeds a RecyclerView with one row per exam question result, showing its 1-based number, the
 * chosen answer as a letter or yes/no word, the question's points, and a green or red background
 * for success or failure. onCreateViewHolder inflates a row and the holder binds its views.
 * onBindViewHolder fills them from the list item and sets a click listener that wraps the item
 * with Parceler and starts ExamSlidePresentationActivity through the stored context, which release
 * clears.
 */
package pl.com.welmedor.mkierowca.activity.exam_score.presenter.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.security.InvalidParameterException;
import java.util.List;

import org.parceler.Parcels;

import pl.com.welmedor.mkierowca.R;
import pl.com.welmedor.mkierowca.activity.exam.model.ExamQuestionResult;
import pl.com.welmedor.mkierowca.activity.exam_slide_presentation.ExamSlidePresentationActivity;

public class ExamQuestionsResultsRecyclerAdapter extends RecyclerView.Adapter<ExamQuestionsResultsRecyclerAdapter.ViewHolder> {

    /**
     * Holds the caller's list as given, without copying; getItemCount and binding read it
     * directly.
     */
    private List<ExamQuestionResult> list;
    private Context context;

    public ExamQuestionsResultsRecyclerAdapter(Context context, List<ExamQuestionResult> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater
            .from(parent.getContext())
            .inflate(R.layout.question_result_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final ExamQuestionResult item = list.get(position);
        holder.pointsTextView.setText(getPointsText(item.getExamQuestion().getWeight()));
        // Positions start at 0, so the first row shows "1".
        holder.indexTextView.setText(String.valueOf(position + 1));
        holder.answerTextView.setText(getAnswerText(item));
        int res = item.isSuccess() ? R.drawable.background_green_border_radius : R.drawable.background_red_border_radius;
        holder.backgroundLayout.setBackgroundResource(res);
        // Each bind replaces the listener, so a click always opens the item last bound to this
        // holder.
        holder.itemView.setOnClickListener(view -> presentExamQuestionResult(item));
    }

    /**
     * Polish point label: weight 1 gives "1 punkt", and every other value, such as 3, gives "3
     * punkty".
     */
    private String getPointsText(int weight) {
        String res;
        if (weight == 1) {
            res = String.format("%d punkt", weight);
        } else {
            res = String.format("%d punkty", weight);
        }
        return res;
    }

    private String getAnswerText(ExamQuestionResult result) {
        int answerIndex = result.getAnswerIndex();
        // -1 means the question was left unanswered
        if (answerIndex == -1) {
            return "-";
        }
        // A question with exactly two answers shows TAK for index 0 and NIE for any other index.
        // Otherwise indices 0 to 2 map to A to C, and anything else throws
        // InvalidParameterException.
        if (result.getExamQuestion().getQuestionDetails().getAnswers().size() == 2) {
            return answerIndex == 0 ? "TAK" : "NIE";
        } else {
            switch (answerIndex) {
                case 0:
                    return "A";
                case 1:
                    return "B";
                case 2:
                    return "C";
                default:
                    throw new InvalidParameterException();
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    private void presentExamQuestionResult(ExamQuestionResult examQuestionResult) {
        Intent intent = new Intent(context, ExamSlidePresentationActivity.class);
        intent.putExtra(ExamSlidePresentationActivity.EXAM_QUESTION_RESULT_ARG, Parcels.wrap(examQuestionResult));
        context.startActivity(intent);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.indexTextView)
        TextView indexTextView;

        @BindView(R.id.pointsTextView)
        TextView pointsTextView;

        @BindView(R.id.answerTextView)
        TextView answerTextView;

        @BindView(R.id.backgroundLayout)
        View backgroundLayout;

        private ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Drops the context reference; presentExamQuestionResult starts the activity through that
     * context, so clicks depend on it still being set.
     */
    public void release() {
        context = null;
    }

}
