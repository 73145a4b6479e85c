/*
 * Stand-in for an obfuscated internal class of the measurement library (play-services-measurement,
 * not on the class path): named only by dead code in unnamed/CommonHelper.kt, which writes messages
 * through zzau() to three channels, zzb(), zze() and zzk(). Here they go to the Android log, at
 * error, warning and debug level.
 */
package com.google.android.gms.measurement.internal;

import android.util.Log;

public final class zzfu {
    private final Logger logger = new Logger();

    public Logger zzau() {
        return logger;
    }

    public static final class Logger {
        private final Channel error = new Channel(Log.ERROR);
        private final Channel warning = new Channel(Log.WARN);
        private final Channel debug = new Channel(Log.DEBUG);

        public Channel zzb() {
            return error;
        }

        public Channel zze() {
            return warning;
        }

        public Channel zzk() {
            return debug;
        }
    }

    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void zza(String message) {
            Log.println(priority, "Measurement", String.valueOf(message));
        }
    }
}
