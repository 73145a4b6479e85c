/*
 * Stand-in for an obfuscated internal logger of play-core 1.x (not served by the registries here;
 * app-update 2.1.0 / core-common 2.0.3 on the class path have no such class): named only by dead
 * code in unnamed/CommonHelper.kt, which calls c(format, args). Writes the formatted message to the
 * Android log.
 */
package com.google.android.play.core.internal;

import android.util.Log;

import java.util.IllegalFormatException;
import java.util.Locale;

public final class af {
    private final String tag;

    public af(String tag) {
        this.tag = tag;
    }

    public int c(String format, Object... args) {
        String message = String.valueOf(format);
        if (args != null && args.length > 0) {
            try {
                message = String.format(Locale.US, message, args);
            } catch (IllegalFormatException badFormat) {
                // keep the unformatted message
            }
        }
        return Log.i(tag, message);
    }
}
