/*
 * Drawer row with a title, subtitle, optional divider and a switch that mirrors a boolean
 * preference. setPreferencesProperty loads the stored value into the switch. From then on, each
 * change of the switch, by touch or through setChecked, reaches onSwitchChecked via the
 * ButterKnife binding. That method writes the new value back to the preference and then notifies
 * the optional listener.
 */
package pl.com.welmedor.mkierowca.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;

import pl.com.welmedor.mkierowca.R;
import pl.com.welmedor.mkierowca.utils.settings.BooleanPreferencesProperty;

public class DrawerListItemSwitch extends LinearLayout {

    private OnCheckedListener listener;
    private BooleanPreferencesProperty preferencesProperty;

    @BindView(R.id.titleTextView)
    TextView titleTextView;

    @BindView(R.id.subtitleTextView)
    TextView subtitleTextView;

    @BindView(R.id.bottomLine)
    View bottomLine;

    @BindView(R.id.drawerSwitch)
    SwitchCompat drawerSwitch;

    public DrawerListItemSwitch(Context context) {
        super(context);
        init(context, null, 0);
    }

    public DrawerListItemSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public DrawerListItemSwitch(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        LayoutInflater.from(context).inflate(R.layout.drawer_list_item_switch, this);
        ButterKnife.bind(this);

        // The row itself takes neither clicks nor focus, leaving input to the switch.
        setClickable(false);
        setFocusable(false);

        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.DrawerListItemSwitch, defStyle, 0);

        // The title and the subtitle each keep the layout's text when absent.
        if (a.hasValue(R.styleable.DrawerListItemSwitch_itemTitle)) {
            titleTextView.setText(a.getString(R.styleable.DrawerListItemSwitch_itemTitle));
        }

        if (a.hasValue(R.styleable.DrawerListItemSwitch_itemSubtitle)) {
            subtitleTextView.setText(a.getString(R.styleable.DrawerListItemSwitch_itemSubtitle));
        }

        bottomLine.setVisibility(a.getBoolean(R.styleable.DrawerListItemSwitch_itemUnderline, false) ? VISIBLE : GONE);

        a.recycle();
    }

    @OnCheckedChanged(R.id.drawerSwitch)
    public void onSwitchChecked(boolean isChecked) {
        // Requires setPreferencesProperty to have run first; with no property set,
        // preferencesProperty is null and a switch change would throw NullPointerException.
        preferencesProperty.writeToSettings(isChecked);
        if (listener != null) {
            listener.onChecked(isChecked);
        }
    }

    public void setChecked(boolean isChecked) {
        drawerSwitch.setChecked(isChecked);
    }

    public void setCheckedListener(OnCheckedListener listener) {
        this.listener = listener;
    }

    /**
     * The initial setChecked reaches onSwitchChecked only if the stored value differs from the
     * switch's current state, since CompoundButton notifies only on a change. It then writes the
     * same value back and calls a listener set earlier, e.g. a stored true on an unchecked switch
     * fires onChecked(true).
     */
    public void setPreferencesProperty(BooleanPreferencesProperty preferencesProperty) {
        this.preferencesProperty = preferencesProperty;
        setChecked(preferencesProperty.getSettingsValue());
    }

    /**
     * Drops only the listener; the preference property stays, so later switch changes are still
     * written to settings.
     */
    public void release() {
        listener = null;
    }

    public interface OnCheckedListener {
        void onChecked(boolean value);
    }

}
