/*
 * Navigation drawer row showing a text label with an optional divider under it. The row is
 * inflated from its own layout and configured from XML attributes in init. It has no setters, so
 * the label and the divider are fixed once it is constructed.
 */
package pl.com.welmedor.mkierowca.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import pl.com.welmedor.mkierowca.R;

public class DrawerListItem extends LinearLayout {

    @BindView(R.id.textView)
    TextView textView;

    @BindView(R.id.bottomLine)
    View bottomLine;

    public DrawerListItem(Context context) {
        super(context);
        init(context, null, 0);
    }

    public DrawerListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public DrawerListItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        // Inflation comes before binding because the bound fields are looked up among the views
        // just added.
        LayoutInflater.from(context).inflate(R.layout.drawer_list_item, this);
        ButterKnife.bind(this);

        // Marked clickable so the row handles touches and pressed state even before a click
        // listener is set; setOnClickListener would also make it clickable.
        setClickable(true);

        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.DrawerListItem, defStyle, 0);

        // Without a label attribute, the layout's text stays.
        if (a.hasValue(R.styleable.DrawerListItem_itemLabel)) {
            textView.setText(a.getString(R.styleable.DrawerListItem_itemLabel));
        }

        // The divider shows only when the line attribute is true. When missing, it is GONE and
        // takes no space.
        bottomLine.setVisibility(a.getBoolean(R.styleable.DrawerListItem_itemLine, false) ? VISIBLE : GONE);

        a.recycle();
    }
}
