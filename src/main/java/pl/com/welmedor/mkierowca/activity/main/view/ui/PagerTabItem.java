/*
 * A tab view for a pager that inflates its own layout, binds a label, an underline and a button,
 * and reads its label and optional line colour from the DrawerListItem styleable. Callers toggle
 * the underline with setUnderlined, change its drawable and label, and store a colour that this
 * class only holds and returns.
 */
package pl.com.welmedor.mkierowca.activity.main.view.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import pl.com.welmedor.mkierowca.R;

public class PagerTabItem extends RelativeLayout {

    @BindView(R.id.textView)
    TextView textView;

    @BindView(R.id.pagerUnderlineView)
    View underlineView;

    @BindView(R.id.pagerTabItemButton)
    Button button;

    /**
     * Zero until the line colour attribute or setColor provides a value; nothing here applies it
     * to the views.
     */
    private int color;

    public PagerTabItem(Context context) {
        super(context);
        init(null, 0);
    }

    public PagerTabItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public PagerTabItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        // Inflation must come before binding, since ButterKnife looks the child views up inside
        // this layout.
        LayoutInflater.from(getContext()).inflate(R.layout.pager_tab_item, this);
        ButterKnife.bind(this);
        // Load attributes
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.DrawerListItem, defStyle, 0);
        // The label text comes from the DrawerListItem styleable.
        textView.setText(a.getString(R.styleable.DrawerListItem_itemLabel));
        // color stays 0 unless the line colour attribute is set.
        if (a.hasValue(R.styleable.DrawerListItem_itemLineColor))
            color = a.getColor(R.styleable.DrawerListItem_itemLineColor, defStyle);
        a.recycle();
    }

    public void setText(int stringId) {
        textView.setText(this.getResources().getString(stringId));
    }

    public void setUnderlined(boolean underlined) {
        // INVISIBLE rather than GONE keeps the space the underline takes in the layout.
        underlineView.setVisibility(underlined ? VISIBLE : INVISIBLE);
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setUnderlineViewBackground(int res) {
        underlineView.setBackground(getResources().getDrawable(res));
    }

    public int getColor() {
        return color;
    }

    @Override
    public void setClickable(boolean clickable) {
        super.setClickable(clickable);
        // The inner button is always made non-clickable, whatever value is passed, so it stays
        // passive and only this item takes the click state.
        button.setClickable(false);
    }
}
