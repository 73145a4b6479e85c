/*
 * Stand-in for the LINE SDK (com.linecorp.linesdk; not served by the registries here): a sign-in
 * service is not rebuilt. The profile of a signed-in LINE user.
 */
package com.linecorp.linesdk;

import android.net.Uri;

public final class LineProfile {
    private final String userId;
    private final String displayName;
    private final Uri pictureUrl;

    public LineProfile(String userId, String displayName, Uri pictureUrl) {
        this.userId = userId;
        this.displayName = displayName;
        this.pictureUrl = pictureUrl;
    }

    public String getUserId() {
        return userId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Uri getPictureUrl() {
        return pictureUrl;
    }
}
