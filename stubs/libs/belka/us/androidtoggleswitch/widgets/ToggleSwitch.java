/*
 * Stand-in for the toggle switch library (belka.us.androidtoggleswitch; not served by the registries
 * here): the switch the layouts use; all its behaviour is BaseToggleSwitch's.
 */
package belka.us.androidtoggleswitch.widgets;

import android.content.Context;
import android.util.AttributeSet;

public class ToggleSwitch extends BaseToggleSwitch {
    public ToggleSwitch(Context context) {
        super(context);
    }

    public ToggleSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
