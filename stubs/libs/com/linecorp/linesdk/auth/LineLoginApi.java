/*
 * Stand-in for the LINE SDK (com.linecorp.linesdk; not served by the registries here): a sign-in
 * service is not rebuilt. The login intent opens LINE's authorisation page in a
 * browser for the channel and scopes given; since no login can come back from there into the app,
 * every result read from an intent is CANCEL, with no profile.
 */
package com.linecorp.linesdk.auth;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.linecorp.linesdk.LineApiError;
import com.linecorp.linesdk.LineApiResponseCode;
import com.linecorp.linesdk.Scope;

import java.util.UUID;

public final class LineLoginApi {
    private static final String AUTHORIZE_URL = "https://access.line.me/oauth2/v2.1/authorize";

    private LineLoginApi() {
    }

    public static Intent getLoginIntent(Context context, String channelId, LineAuthenticationParams params) {
        StringBuilder scope = new StringBuilder();
        for (Scope s : params.getScopes()) {
            if (scope.length() > 0) scope.append(' ');
            scope.append(s.getCode());
        }
        Uri uri = Uri.parse(AUTHORIZE_URL).buildUpon()
                .appendQueryParameter("response_type", "code")
                .appendQueryParameter("client_id", channelId)
                .appendQueryParameter("scope", scope.toString())
                .appendQueryParameter("state", UUID.randomUUID().toString())
                .build();
        return new Intent(Intent.ACTION_VIEW, uri);
    }

    public static LineLoginResult getLoginResultFromIntent(Intent intent) {
        return new LineLoginResult(LineApiResponseCode.CANCEL, null,
                new LineApiError(-1, "LINE sign-in is not available in this build: login cancelled"));
    }
}
