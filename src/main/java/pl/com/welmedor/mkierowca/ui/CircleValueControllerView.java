/*
 * Round widget that shows two text values stacked on a circular background, inflated from its own
 * layout. All three constructors route through init, which binds the views and applies optional
 * text-size attributes. Setters then change the texts, the text sizes and whether the circle uses
 * the highlighted drawable.
 */
package pl.com.welmedor.mkierowca.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import pl.com.welmedor.mkierowca.R;

public class CircleValueControllerView extends LinearLayout {

    @BindView(R.id.topValue)
    protected TextView topValue;

    @BindView(R.id.bottomValue)
    protected TextView bottomValue;

    @BindView(R.id.background)
    protected ViewGroup background;

    public CircleValueControllerView(Context context) {
        super(context);
        init(null, 0);
    }

    public CircleValueControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public CircleValueControllerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        LayoutInflater.from(getContext()).inflate(R.layout.circle_value_controller_view, this);
        ButterKnife.bind(this);

        // defStyle is passed as the default style attribute and 0 as the default style resource,
        // so only the XML attributes and the theme's style reach this array.
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.CircleValueControllerView, defStyle, 0);

        // Values are in pixels, hence COMPLEX_UNIT_PX. Without the attribute, the layout's size
        // stays.
        if (a.hasValue(R.styleable.CircleValueControllerView_topValueTextSize)) {
            topValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimensionPixelSize(R.styleable.CircleValueControllerView_topValueTextSize, 0));
        }

        if (a.hasValue(R.styleable.CircleValueControllerView_bottomValueTextSize)) {
            bottomValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimensionPixelSize(R.styleable.CircleValueControllerView_bottomValueTextSize, 0));
        }

        a.recycle();
    }

    public void setTopValue(String value) {
        topValue.setText(value);
    }

    public void setBottomValue(String value) {
        bottomValue.setText(value);
    }

    public void setHighlighted(boolean highlighted) {
        // true picks circle_white and false picks circle_primary_fade; the drawable is set on the
        // background group, not on the text views.
        background.setBackground(getResources().getDrawable(highlighted ? R.drawable.circle_white : R.drawable.circle_primary_fade));
    }

    /**
     * Unlike the XML attribute, which is read as pixels, this int goes through
     * TextView.setTextSize(float) in sp: 12 here gives 12 sp, while an attribute value of 12px
     * stays 12 px.
     */
    public void setTopValueTextSize(int textSize) {
        topValue.setTextSize(textSize);
    }

    public void setBottomValueTextSize(int textSize) {
        bottomValue.setTextSize(textSize);
    }
}
