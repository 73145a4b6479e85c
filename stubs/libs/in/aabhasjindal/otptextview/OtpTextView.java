/*
 * Stand-in for OtpTextView (in.aabhasjindal.otptextview; not served by the registries here): named
 * only by dead code in unnamed/CommonHelper.kt, which reads its context; a plain LinearLayout.
 */
package in.aabhasjindal.otptextview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class OtpTextView extends LinearLayout {
    public OtpTextView(Context context) {
        super(context);
    }

    public OtpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
