/*
 * Stand-in for OtpTextView (in.aabhasjindal.otptextview; not served by the registries here): turns dp
 * into pixels for the context's screen.
 */
package in.aabhasjindal.otptextview;

import android.content.Context;

public class Utils {
    public int getPixels(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
