/*
 * Builds a settings panel as a ConstraintLayout by inflating a notification settings layout and
 * adding it as the single child. Each constructor creates a NotificationSettingAdapter and a
 * NotificationViewModel, binds the adapter to the panel's RecyclerView with a vertical list
 * layout, and hooks the close image and save button to listener objects built with this panel.
 * Rows reach the list only through addListSetting, which forwards them to the adapter, so the list
 * can only be filled once construction has finished.
 */
package com.tallaro.th.utility

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.model.NotificationModel
import java.util.ArrayList
import unnamed.NotificationSettingCloseListener
import unnamed.SaveClickListener

class CustomNotificationSetting: ConstraintLayout {

    /**
     * Property initialisers run before any constructor body, so each body can look up children
     * inside this view; it is inflated without attaching and added by hand at the end of each
     * constructor.
     */
    val view: View = LayoutInflater.from(context).inflate(R.layout.custom_view_setting_notification,this,false)
    var adapter: NotificationSettingAdapter
    var viewModel: NotificationViewModel

    var buttonClose: (() -> Unit)? = null

    /**
     * Used when the panel is created in code; the other two constructors repeat the same wiring
     * for inflation from XML with attributes and an optional style.
     */
    constructor(context: Context) : super(context) {

        val constraintSet = ConstraintSet()
        constraintSet.clone(this as ConstraintLayout)

        adapter = NotificationSettingAdapter()
        viewModel = NotificationViewModel(context)

        val categoryList = view.findViewById<RecyclerView>(R.id.recyclerViewNotificationSetting)
        categoryList.adapter = adapter
        categoryList.layoutManager = LinearLayoutManager(context)

        view.findViewById<ImageView>(R.id.buttonClose).setOnClickListener(NotificationSettingCloseListener(this))
        view.findViewById<Button>(R.id.layoutButtonSave).setOnClickListener(SaveClickListener(this))

        addView(view)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {

        val constraintSet = ConstraintSet()
        constraintSet.clone(this as ConstraintLayout)

        adapter = NotificationSettingAdapter()
        viewModel = NotificationViewModel(context)

        val categoryList = view.findViewById<RecyclerView>(R.id.recyclerViewNotificationSetting)
        categoryList.adapter = adapter
        categoryList.layoutManager = LinearLayoutManager(context)

        view.findViewById<ImageView>(R.id.buttonClose).setOnClickListener(NotificationSettingCloseListener(this))
        view.findViewById<Button>(R.id.layoutButtonSave).setOnClickListener(SaveClickListener(this))

        addView(view)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int = 0) : super(context,attrs,defStyleAttr) {

        val constraintSet = ConstraintSet()
        constraintSet.clone(this as ConstraintLayout)

        adapter = NotificationSettingAdapter()
        viewModel = NotificationViewModel(context)

        val categoryList = view.findViewById<RecyclerView>(R.id.recyclerViewNotificationSetting)
        categoryList.adapter = adapter
        categoryList.layoutManager = LinearLayoutManager(context)

        view.findViewById<ImageView>(R.id.buttonClose).setOnClickListener(NotificationSettingCloseListener(this))
        view.findViewById<Button>(R.id.layoutButtonSave).setOnClickListener(SaveClickListener(this))

        addView(view)
    }

    /**
     * Hands the given settings straight to the adapter; the panel itself keeps no copy of them.
     */
    fun addListSetting(list: ArrayList<NotificationModel.NotificationSettingModel>) {
        adapter.addItems(list)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }


}
