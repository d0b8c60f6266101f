/*
 * Custom toolbar view that inflates its own layout and exposes two image buttons and a logo.
 * Callers set each button's icon and click action, or turn the primary button into a back button
 * that calls the host activity's onBackPressed. hideTopImage removes the logo from the layout.
 */
package pl.com.welmedor.mkierowca.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import pl.com.welmedor.mkierowca.R;

public class AppToolbar extends RelativeLayout {

    @BindView(R.id.toolbarPrimaryImageButton)
    AppCompatImageButton toolbarPrimaryImageButton;

    @BindView(R.id.toolbarSecondaryImageButton)
    AppCompatImageButton toolbarSecondaryImageButton;

    @BindView(R.id.toolbarLogoImageView)
    ImageView logoImageView;

    public AppToolbar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflating into this view must come before binding: ButterKnife.bind looks up the three
        // views in this hierarchy, and AppToolbar_ViewBinding throws if any is missing.
        LayoutInflater.from(context).inflate(R.layout.app_toolbar, this);
        ButterKnife.bind(this);
    }

    /**
     * Replaces both the icon and the listener, so a later call, including
     * setupPrimaryButtonAsBackButton, overrides an earlier one.
     */
    public void setupPrimaryButton(OnClickListener onClickListener, @DrawableRes int drawableId) {
        toolbarPrimaryImageButton.setImageDrawable(VectorDrawableCompat.create(getResources(), drawableId, null));
        toolbarPrimaryImageButton.setOnClickListener(onClickListener);
    }

    public void setupSecondaryButton(OnClickListener onClickListener, @DrawableRes int drawableId) {
        toolbarSecondaryImageButton.setImageDrawable(VectorDrawableCompat.create(getResources(), drawableId, null));
        toolbarSecondaryImageButton.setOnClickListener(onClickListener);
    }

    public void setupPrimaryButtonAsBackButton(final AppCompatActivity activity) {
        setupPrimaryButtonAsBackButton(activity, R.drawable.ic_arrow_back_white_24dp);
    }

    /**
     * The listener keeps a reference to the activity for as long as the button holds it.
     */
    public void setupPrimaryButtonAsBackButton(final AppCompatActivity activity, @DrawableRes int drawableId) {
        toolbarPrimaryImageButton.setImageDrawable(VectorDrawableCompat.create(getResources(), drawableId, null));
        toolbarPrimaryImageButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onBackPressed();
            }
        });
    }

    /**
     * GONE rather than INVISIBLE, so the logo also gives up its space.
     */
    public void hideTopImage() {
        logoImageView.setVisibility(View.GONE);
    }
}
