/*
 * RecyclerView adapter that shows FAQ articles as question rows whose HTML answer expands when the
 * question is tapped. All holders share the adapter's currentlyOpenHolder: opening a row first
 * closes the one opened before it, records the new holder, fades its answer in over 350 ms and
 * reports its adapter position to the listener. Tapping an open question collapses it again, and
 * every rebind starts a row collapsed.
 */
package pl.com.welmedor.mkierowca.activity.faq.presenter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import pl.com.welmedor.mkierowca.R;
import pl.com.welmedor.mkierowca.activity.faq.model.Article;
import pl.com.welmedor.mkierowca.utils.animators.ViewPropertyObjectAnimator;

public class FaqListAdapter extends RecyclerView.Adapter<FaqListAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private List<Article> list;
    private OnItemClickListener listener;
    /**
     * The holder opened last, or null once it is closed; read and written by every ViewHolder
     * through the outer instance.
     */
    private ViewHolder currentlyOpenHolder = null;

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.faqQuestion)
        TextView faqQuestion;

        @BindView(R.id.faqAnswer)
        TextView faqAnswer;

        @BindView(R.id.faqAnswerLayout)
        ViewGroup faqAnswerLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            faqQuestion.setOnClickListener(v -> {
                // Locks on the adapter so the check-and-update of currentlyOpenHolder runs as one
                // step for any code that also synchronizes on it.
                synchronized (FaqListAdapter.this){
                    switchAnswerVisibility();
                }
            });
        }

        public void switchAnswerVisibility(){
            if (isAnswerVisible()) {
                close();
            } else {
                // Must run before the assignment below: close() resets currentlyOpenHolder to
                // null, so in the reverse order this holder would be the one closed and the
                // reference would then be lost.
                closeOtherHolder();
                FaqListAdapter.this.currentlyOpenHolder = this;
                faqAnswerLayout.setVisibility(View.VISIBLE);
                // Resetting alpha makes every open fade start from fully transparent, even after
                // an earlier fade was cut short.
                faqAnswer.setAlpha(0f);
                ViewPropertyObjectAnimator
                        .animate(faqAnswer)
                        .alpha(1f)
                        .setDuration(350)
                        .start();
                if (listener != null) {
                    // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the row is not
                    // yet laid out, so the listener may receive -1.
                    listener.onItemClick(getAdapterPosition());
                }
            }
        }

        public boolean isAnswerVisible(){
            return faqAnswerLayout.getVisibility() == View.VISIBLE;
        }

        public void close(){
            this.faqAnswer.clearAnimation();
            faqAnswerLayout.setVisibility(View.GONE);
            currentlyOpenHolder = null;
        }

        private void closeOtherHolder(){
            if (currentlyOpenHolder != null) {
                currentlyOpenHolder.close();
            }
        }
    }

    public FaqListAdapter(List<Article> list, OnItemClickListener listener){
        this.list = list;
        this.listener = listener;
    }

    @Override
    public FaqListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.faq_list_item, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(FaqListAdapter.ViewHolder holder, int position) {
        Article article = list.get(position);
        // Titles and contents are treated as HTML markup and rendered as styled text rather than
        // raw tags.
        holder.faqQuestion.setText(Html.fromHtml(article.getTitle()));
        holder.faqAnswer.setText(Html.fromHtml(article.getContent()));
        // Holders are reused, so a row left open for an earlier article would otherwise show the
        // new article already expanded.
        holder.faqAnswerLayout.setVisibility(View.GONE);
    }


    @Override
    public int getItemCount() {
        // Reads the list passed to the constructor directly, so changes to that list appear only
        // after the adapter is notified.
        return list.size();
    }
}
