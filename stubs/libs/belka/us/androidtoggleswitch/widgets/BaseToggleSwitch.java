/*
 * Stand-in for the toggle switch library (belka.us.androidtoggleswitch; not served by the registries
 * here): a row of toggles, one TextView per label, exactly one of them checked (dark background,
 * white text). Labels come from android:entries in the layout, else "EN" and "TH". A click on an
 * unchecked toggle checks it and is reported to the OnToggleSwitchChangeListener; setting the
 * checked toggle from code is not reported.
 */
package belka.us.androidtoggleswitch.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BaseToggleSwitch extends LinearLayout {
    /**
     * The checked and unchecked colours are fixed here, whereas the library lets layout attributes
     * set the active and inactive background and text colours.
     */
    private static final int CHECKED_BACKGROUND = Color.rgb(0x21, 0x21, 0x21);
    private static final int UNCHECKED_BACKGROUND = Color.rgb(0xEE, 0xEE, 0xEE);

    private int checkedPosition = 0;
    private OnToggleSwitchChangeListener listener;

    public BaseToggleSwitch(Context context) {
        this(context, null);
    }

    public BaseToggleSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        CharSequence[] labels = null;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.entries});
            labels = a.getTextArray(0);
            a.recycle();
        }
        if (labels == null || labels.length == 0) labels = new CharSequence[] {"EN", "TH"};
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < labels.length; i++) {
            TextView toggle = new TextView(context);
            toggle.setText(labels[i]);
            toggle.setGravity(Gravity.CENTER);
            toggle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            int padding = Math.round(8 * density);
            toggle.setPadding(2 * padding, padding, 2 * padding, padding);
            final int position = i;
            toggle.setOnClickListener(v -> {
                if (position == checkedPosition) return;
                setCheckedTogglePosition(position);
                if (listener != null) listener.onToggleSwitchChangeListener(position, true);
            });
            addView(toggle, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        restyle();
    }

    public void setCheckedTogglePosition(int position) {
        if (position < 0 || position >= getChildCount()) return;
        checkedPosition = position;
        restyle();
    }

    public void setOnToggleSwitchChangeListener(OnToggleSwitchChangeListener listener) {
        this.listener = listener;
    }

    private void restyle() {
        float radius = 4 * getResources().getDisplayMetrics().density;
        for (int i = 0; i < getChildCount(); i++) {
            TextView toggle = (TextView) getChildAt(i);
            boolean checked = i == checkedPosition;
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(radius);
            background.setColor(checked ? CHECKED_BACKGROUND : UNCHECKED_BACKGROUND);
            toggle.setBackground(background);
            toggle.setTextColor(checked ? Color.WHITE : Color.rgb(0x61, 0x61, 0x61));
            toggle.setSelected(checked);
        }
    }

    public interface OnToggleSwitchChangeListener {
        void onToggleSwitchChangeListener(int position, boolean isChecked);
    }
}
