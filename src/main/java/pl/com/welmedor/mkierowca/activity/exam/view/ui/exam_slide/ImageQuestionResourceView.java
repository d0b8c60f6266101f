/*
 * Shows the question image. init adds a centred ImageView and has Picasso load the file into it.
 * Both success and error notify the listener, so the question's timing continues even when the
 * image fails to load.
 */
package pl.com.welmedor.mkierowca.activity.exam.view.ui.exam_slide;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public class ImageQuestionResourceView extends QuestionResourceView {

    private String imageUrl;

    public ImageQuestionResourceView(Context context, String imageUrl) {
        super(context);
        this.imageUrl = imageUrl;
    }

    @Override
    public void init() {
        ImageView imageView = new ImageView(getContext());
        addView(imageView);
        // Centring must follow addView, since centerViews only walks children that already exist.
        centerViews();

        Picasso.get().load(imageUrl).into(imageView, new Callback() {
            @Override
            public void onSuccess() {
                notifyResourceLoaded();
            }

            @Override
            public void onError(Exception e) {
                notifyResourceLoaded();
            }
        });
    }
}
