/*
 * Stand-in for an obfuscated internal class of the measurement library (play-services-measurement,
 * not on the class path): named only by dead code in unnamed/CommonHelper.kt, which calls
 * zza(name, count, list) before reading the list. What the check does is unknown, so it checks
 * nothing.
 */
package com.google.android.gms.internal.measurement;

import java.util.List;

public final class zzh {
    private zzh() {
    }

    public static void zza(String name, int count, List<?> list) {
    }
}
