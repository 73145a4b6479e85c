/*
 * Stand-in for an obfuscated internal task class of play-core 1.x (not served by the registries
 * here; app-update 2.1.0 / core-common 2.0.3 on the class path have no such class): named only by
 * dead code in unnamed/CommonHelper.kt, which creates one; nothing else is known or used.
 */
package com.google.android.play.core.tasks;

public final class i<ResultT> {
    public i() {
    }
}
