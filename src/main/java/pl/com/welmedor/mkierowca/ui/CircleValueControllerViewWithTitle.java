/*
 * Composite row pairing a CircleValueControllerView with a caption TextView, both built in code
 * rather than inflated. init reads the title text and a side attribute and adds the two children
 * in the order that side selects. Only then does it set their layout params, because
 * setTextViewParams edits the params that addView attached. The value setters forward to the inner
 * circle.
 */
package pl.com.welmedor.mkierowca.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import pl.com.welmedor.mkierowca.R;
import pl.com.welmedor.mkierowca.utils.ViewUtils;

/**
 * Puts a CircleValueControllerView next to a title; both are built in code. The attributes give
 * the title text and which side it sits on.
 */
public class CircleValueControllerViewWithTitle extends LinearLayout {

    private TextView titleTextView;

    private CircleValueControllerView circleValueControllerView;

    /**
     * Width and height of the circle in dp; with the 8 dp margin on each side it takes 46 + 8 + 8
     * = 62 dp of the row.
     */
    private static final int VALUE_CONTROLLER_SIZE = 46;

    public CircleValueControllerViewWithTitle(Context context) {
        super(context);
        init(null, 0);
    }

    public CircleValueControllerViewWithTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public CircleValueControllerViewWithTitle(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    public void init(AttributeSet attrs, int defStyle) {
        setOrientation(HORIZONTAL);
        circleValueControllerView = new CircleValueControllerView(getContext());
        titleTextView = new TextView(getContext());

        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.CircleValueControllerViewWithTitle, defStyle, 0);

        if (a.hasValue(R.styleable.CircleValueControllerViewWithTitle_valueTitle)) {
            titleTextView.setText(a.getString(R.styleable.CircleValueControllerViewWithTitle_valueTitle));
        }

        // Children are added only when the side attribute is set. Without it the view stays empty, though
        // the setters below still update the unattached circle.
        if (a.hasValue(R.styleable.CircleValueControllerViewWithTitle_valueTitleSide)) {
            // Side 1 puts the title first and aligns its text to the end, so the caption sits
            // against the circle. Any other value puts the circle first and aligns the text to the
            // start, again toward the circle.
            if (a.getInt(R.styleable.CircleValueControllerViewWithTitle_valueTitleSide, 1) == 1) {
                titleTextView.setTextAlignment(TEXT_ALIGNMENT_TEXT_END);
                addView(titleTextView);
                addView(circleValueControllerView);
            } else {
                titleTextView.setTextAlignment(TEXT_ALIGNMENT_TEXT_START);
                addView(circleValueControllerView);
                addView(titleTextView);
            }

            // Must follow addView: before that the title has no layout params, and
            // setTextViewParams would get null from getLayoutParams.
            setTextViewParams();
            setValueControllerParams();
        }

        a.recycle();
    }

    public void setTextViewParams() {
        // The cast holds because LinearLayout.addView gives a child without params a
        // LinearLayout.LayoutParams from generateDefaultLayoutParams.
        LayoutParams params = (LayoutParams) titleTextView.getLayoutParams();
        params.width = 0;
        params.gravity = Gravity.CENTER_VERTICAL;
        // Width 0 with weight 1 lets the title take all the row width left after the fixed-size
        // circle.
        params.weight = 1;

        titleTextView.setLayoutParams(params);
        // 7 is in sp, the unit of setTextSize(float); long captions wrap to two lines and then end
        // in an ellipsis.
        titleTextView.setTextSize(7f);
        titleTextView.setTextColor(getResources().getColor(R.color.black));
        titleTextView.setAllCaps(true);
        titleTextView.setEllipsize(TextUtils.TruncateAt.END);
        titleTextView.setMaxLines(2);
    }

    public void setValueControllerParams() {
        int size = (int) ViewUtils.convertDpToPixel(VALUE_CONTROLLER_SIZE, getContext());
        int margin = (int) ViewUtils.convertDpToPixel(8, getContext());
        LayoutParams params = new LayoutParams(size, size);
        params.setMarginStart(margin);
        params.setMarginEnd(margin);
        circleValueControllerView.setLayoutParams(params);
    }

    public void setTopValue(String value) {
        circleValueControllerView.setTopValue(value);
    }

    public void setBottomValue(String value) {
        circleValueControllerView.setBottomValue(value);
    }

    public void setHighlighted(boolean highlighted) {
        circleValueControllerView.setHighlighted(highlighted);
    }

}
