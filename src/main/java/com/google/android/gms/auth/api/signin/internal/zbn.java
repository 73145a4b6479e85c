/*
 * Caches the default sign-in account and options from Storage in one shared instance. The
 * constructor loads both fields from Storage once; zbe writes a new pair to Storage and then to
 * the fields, zbd clears Storage and nulls both, and zba and zbb return only the cached fields.
 * zbc builds the instance under the class lock on the first call and returns that same instance
 * afterwards.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.util.VisibleForTesting;

public final class zbn {
    @Nullable
    @VisibleForTesting
    public GoogleSignInAccount c;

    @Nullable
    @VisibleForTesting
    public GoogleSignInOptions d;

    @VisibleForTesting
    public final Storage b;
    @Nullable
    public static zbn a;


    public zbn(Context context) {
        this.b = Storage.getInstance(context);

        // hydrate in memory cache
        c = b.getSavedDefaultGoogleSignInAccount();
        d = b.getSavedDefaultGoogleSignInOptions();
    }

    public static zbn zbc(@NonNull Context context) {
        synchronized (zbn.class) {
            // Using the application context keeps the shared instance from holding on to an
            // Activity or other short-lived context.
            Context applicationContext = context.getApplicationContext();
            synchronized (zbn.class) {
                if (a == null) {
                    a = new zbn(applicationContext);
                }
            }
            return a;
        }
    }

    public final synchronized void zbd() {
        b.clear();
        c = null;
        d = null;
    }

    public final synchronized void zbe(GoogleSignInOptions googleSignInOptions, GoogleSignInAccount googleSignInAccount) {
        b.saveDefaultGoogleSignInAccount(googleSignInAccount, googleSignInOptions);
        c = googleSignInAccount;
        d = googleSignInOptions;
    }

    @Nullable
    public final synchronized GoogleSignInAccount zba() {
        return c;
    }

    @Nullable
    public final synchronized GoogleSignInOptions zbb() {
        return d;
    }
}
