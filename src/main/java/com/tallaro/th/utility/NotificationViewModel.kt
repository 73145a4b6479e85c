/*
 * Holds a save call for notification settings that returns success without reading the list or the
 * context.
 */
package com.tallaro.th.utility

import android.content.Context

import com.tallaro.th.model.NotificationModel

import java.util.ArrayList

class NotificationViewModel(context: Context) {

    /**
     * The result is always true, whatever items holds.
     */
    fun saveSettingNotification(items: ArrayList<NotificationModel.NotificationSettingModel>) : Boolean{
        var response = true
        return response
    }

}
