/*
 * Stand-in for AndRatingBar (per.wsj.library; not served by the registries here): the app uses it
 * only as a RatingBar (rating, visibility), so it is the platform RatingBar.
 */
package per.wsj.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class AndRatingBar extends RatingBar {
    public AndRatingBar(Context context) {
        super(context);
    }

    public AndRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
