/*
 * Runs inserts, updates and reads on the User table without blocking the caller. Each method wraps
 * a Callable that receives this object in an Observable. The work runs on the io scheduler, and a
 * consumer class delivers the result to the callback on the Android main thread. Any error prints
 * its stack trace and skips the callback.
 */
package com.tallaro.th.database.accessDatabase

import android.content.Context
import com.tallaro.th.database.AppDatabase
import com.tallaro.th.entity.EntityUser
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import unnamed.AllUserCallable
import unnamed.CallbackConsumer
import unnamed.UpdateUserCallbackConsumer
import unnamed.InsertUserCallable
import unnamed.ListCallbackConsumer
import unnamed.UpdateUserCallable
import unnamed.UserCallbackConsumer
import unnamed.UserQueryCallable

class AccessUser(val context: Context) {

    val database: AppDatabase = AppDatabase.invoke(context)

    /**
     * Update and insert report a Boolean through different consumer classes,
     * UpdateUserCallbackConsumer and CallbackConsumer.
     */
    fun update(entity: EntityUser, callback: (Boolean) -> Unit) {
        Observable.fromCallable(
                UpdateUserCallable(this, entity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(UpdateUserCallbackConsumer(callback), Throwable::printStackTrace)
    }

    fun insert(entity: EntityUser, callback: (Boolean) -> Unit) {
        Observable.fromCallable(
                InsertUserCallable(this, entity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CallbackConsumer(callback), Throwable::printStackTrace)

    }

    /**
     * No id is passed in, so UserQueryCallable decides which row it reads. If it returns null,
     * RxJava signals a NullPointerException, and the callback is not called.
     */
    fun getUserById(callback: (EntityUser) -> Unit) {
        Observable.fromCallable(
                UserQueryCallable(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(UserCallbackConsumer(callback), Throwable::printStackTrace)
    }

    /**
     * The list result goes through ListCallbackConsumer rather than the single-user consumer.
     */
    fun getAllUser(callback: (List<EntityUser>) -> Unit) {
        Observable.fromCallable(
                AllUserCallable(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ListCallbackConsumer(callback), Throwable::printStackTrace)
    }
}
