/*
 * Shows one row per app permission plus a final notification row, each with a switch showing
 * whether it is currently allowed. onCreate builds the permission list and inflates the rows.
 * onResume re-reads the real grant state every time, so returning from system settings updates the
 * switches. Tapping a permission row or its switch opens this app's system details page. The
 * notification row opens notification settings through NotificationHelper.
 */
package com.torsazo.mwf.permission

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import app.databinding.ActivityPermissionManageBinding
import notification.NotificationHelper
import app.permission.PermissionHelper
import app.resource.BaseBindingActivity
import tracking.ClickTracker
import com.google.android.material.switchmaterial.SwitchMaterial
import com.torsazo.mwf.magicfaces.cn.R

/**
 * 权限管理界面
 */

class PermissionManageActivity : BaseBindingActivity<ActivityPermissionManageBinding>() {

    /**
     * Serves as the Context for listener code, where a bare this would refer to the listener.
     */
    private val instance: PermissionManageActivity by lazy {
        this
    }
    private lateinit var mPermNameArray: Array<String>      // 权限列表名称
    private lateinit var mPermDescArray: Array<String>      // 权限列表描述
    private lateinit var mNotificationSetItem: SetItem
    /**
     * Matched to the name and description arrays by position, so the order here must follow the
     * order of those string arrays.
     */
    private val permissionList: MutableList<String> = mutableListOf()

    /**
     * Shared by every permission row, so each one opens the same app details screen. The new-task
     * flag puts that screen in its own task.
     */
    private val itemClickListener = View.OnClickListener { view ->
        ClickTracker.track(view)
        val intent = Intent()
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // The package scheme URI tells the settings screen which app's details to show.
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        startActivity(intent)
    }

    private val settingsClickListener = View.OnClickListener { view ->
        ClickTracker.track(view)
        NotificationHelper.openSettings(instance)
    }

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): ActivityPermissionManageBinding {
        return ActivityPermissionManageBinding.inflate(inflater, parent, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadPermissionData()
        populatePermissions()
    }

    private fun loadPermissionData() {
        // 获取权限名称与描述
        mPermNameArray = resources.getStringArray(R.array.permission_manage_list_name)
        mPermDescArray = resources.getStringArray(R.array.permission_manage_list_descb)
        // 构建权限清单
        permissionList.add(Manifest.permission.CAMERA)
        permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        // Above P, fine location is listed, otherwise coarse. Either way the list has exactly four
        // entries.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION)
        } else {
            permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        }
        permissionList.add(Manifest.permission.READ_PHONE_STATE)

    }

    private fun populatePermissions() {
        title = getString(R.string.permission_manage)
        for ((index) in permissionList.withIndex()) {
            val item = SetItem().inflateItem(this)
            item.setItemName.text = mPermNameArray[index]
            item.setItemDesc.text = mPermDescArray[index]
            // The display name is the tag onResume later uses to find this row again, so the names
            // must be distinct.
            item.setItemView.tag = mPermNameArray[index]
            item.setItemView.setOnClickListener(itemClickListener)
            item.setItemStatus.setOnClickListener(itemClickListener)
            binding.llContainer.addView(item.setItemView)
        }
        // Must run in onCreate, because onResume reads mNotificationSetItem, and using it before
        // assignment would throw.
        setupNotificationItem()
    }

    override fun onResume() {
        super.onResume()
        // Runs on the first resume too, so the switches always start from the actual grant state
        // rather than a saved one.
        for ((index, permission) in permissionList.withIndex()) {
            (binding.llContainer.findViewWithTag<RelativeLayout>(mPermNameArray[index])
                .findViewById<SwitchMaterial>(R.id.permission_switch))!!
                .isChecked = PermissionHelper.hasAllPermissions(this, permission)
        }
        mNotificationSetItem.setItemStatus.isChecked = NotificationHelper.isEnabled(instance, "push")
    }

    /**
     * Holds the views of one inflated row. inflateItem returns a new instance rather than filling
     * the receiver, so callers must keep its result.
     */
    class SetItem {
        lateinit var setItemView: View
        lateinit var setItemName: TextView
        lateinit var setItemDesc: TextView
        lateinit var setItemStatus: SwitchMaterial

        fun inflateItem(context: Context): SetItem {
            val item = SetItem()
            val mInflater = LayoutInflater.from(context)
            // With no parent, the layout_ attributes on the row's root are ignored until addView
            // attaches it to the container.
            item.setItemView = mInflater.inflate(R.layout.item_perm_manage, null)
            item.setItemName = item.setItemView.findViewById<TextView>(R.id.perm_manage_title)!!
            item.setItemDesc = item.setItemView.findViewById<TextView>(R.id.perm_manage_desc)!!
            item.setItemStatus = item.setItemView.findViewById<SwitchMaterial>(R.id.permission_switch)!!
            return item
        }
    }

    private fun setupNotificationItem() {
        mNotificationSetItem = SetItem().inflateItem(this)
        mNotificationSetItem.setItemName.text = getString(R.string.permission_notification_set)
        mNotificationSetItem.setItemDesc.text = getString(R.string.permission_notification_set_descb)
        mNotificationSetItem.setItemView.setOnClickListener(settingsClickListener)
        mNotificationSetItem.setItemStatus.setOnClickListener(settingsClickListener)
        binding.llContainer.addView(mNotificationSetItem.setItemView)
    }
}
