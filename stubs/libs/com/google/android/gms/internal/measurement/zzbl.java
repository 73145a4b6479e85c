/*
 * Stand-in for an obfuscated internal enum of the measurement library (play-services-measurement,
 * not on the class path): named only by dead code in unnamed/CommonHelper.kt, which reads a
 * constant's name. Its constants are unknown, so it has none.
 */
package com.google.android.gms.internal.measurement;

public enum zzbl {
}
