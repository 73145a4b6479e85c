/*
 * Serves the notification screen. Each request first reads the stored user through
 * DBUserRepository, then calls NotificationRepository or saves the user, and hands the result to
 * the caller's callback. It also turns the server's menu list into adapter items with icons and a
 * single chosen selection.
 */
package com.tallaro.th.ui.notification

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.tallaro.th.R
import com.tallaro.th.model.NotificationModel
import com.tallaro.th.model.OrderModel
import com.tallaro.th.repository.DBUserRepository
import com.tallaro.th.repository.NotificationRepository
import unnamed.BooleanTriggerAction

class NotificationViewModel(application: Application) : AndroidViewModel(application) {
    private val repository = NotificationRepository(application)
    private val userRepository = DBUserRepository(application)

    /**
     * The user's access token goes to the repository with the filter type and paging values, or an
     * empty string if the token is null, and the callback gets the repository's result unchanged.
     */
    fun getNotification(type: String?, page: Int, limit: Int, callback: (NotificationModel.NotificationModelAPI?, String?) -> Unit) {
        userRepository.getUserById {
            repository.getNotification(it.accessToken ?: "", type, page, limit, callback)
        }
    }

    fun getOrderById(orderId: String, callback: (OrderModel.MyOrder?, String?) -> Unit) {
        userRepository.getUserById {
            repository.getOrderByOrderId(it.accessToken ?: "", orderId, callback)
        }
    }

    /**
     * Stores the flag on the user record and saves it, wrapping callback in BooleanTriggerAction
     * for updateUser.
     */
    fun updateNotification(isNotification: Boolean, callback: () -> Unit) {
        userRepository.getUserById {
            it.isNotification = isNotification

            userRepository.updateUser(it, BooleanTriggerAction(callback))
        }
    }

    /**
     * A null menu gives an empty list. Entries whose name equals currentNotification are selected;
     * if no name matches, only the first entry is selected. For example, names Order and Coupon
     * with current Coupon select Coupon, while current null selects Order.
     */
    fun mapNotificationMenu(currentNotification: String?, menu: ArrayList<NotificationModel.NotificationMenu>?): ArrayList<NotificationMenuAdapter.NotificationMenu> {
        val menuList = ArrayList<NotificationMenuAdapter.NotificationMenu>()
        val selectedMenu = menu?.find { it.name == currentNotification }

        // The icon depends on filter, not on name, and any other filter gets 0.
        menu?.forEachIndexed { index, notificationMenu ->
            val imageId = when (notificationMenu.filter) {
                "Order" -> R.drawable.ic_notification_order
                "Community" -> R.drawable.ic_notification_community
                "Promotion" -> R.drawable.ic_notification_promotion
                "Coupon" -> R.drawable.ic_notification_coupon
                else -> 0
            }
            
            // A null isNoti from the server becomes false.
            menuList.add(notificationMenu.run {
                NotificationMenuAdapter.NotificationMenu(filter, name, imageId, notificationMenu.isNoti
                        ?: false, if (selectedMenu != null) notificationMenu.name == currentNotification else index == 0)
            })
        }

        return menuList
    }
}
