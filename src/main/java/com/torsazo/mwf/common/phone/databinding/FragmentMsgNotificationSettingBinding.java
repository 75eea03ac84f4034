/*
 * Binds a description, a title, a SwitchMaterial and a RelativeLayout found under a LinearLayout
 * root. bind searches the four IDs in order and keeps id on the current one, so a break can name
 * it. It builds the binding only when every lookup succeeds.
 */
package com.torsazo.mwf.common.phone.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import app.resources2.ViewIds;

/**
 * This class has only bind. The root must be a LinearLayout, and it is checked by the cast in the
 * return statement.
 */
public final class FragmentMsgNotificationSettingBinding implements ViewBinding {
	@NonNull
	public final LinearLayout rootView;

	@NonNull
	public final TextView msgNotificationDesc;

	@NonNull
	public final SwitchMaterial msgNotificationSwitch;

	@NonNull
	public final TextView msgNotificationTitle;

	@NonNull
	public final RelativeLayout rlMsgNotification;

	/**
	 * Plain assignments. The two TextView parameters sit on either side of the switch, so swapping
	 * desc and title still compiles.
	 */
	public FragmentMsgNotificationSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView msgNotificationDesc,
			@NonNull SwitchMaterial msgNotificationSwitch, @NonNull TextView msgNotificationTitle,
			@NonNull RelativeLayout rlMsgNotification) {
		this.rootView = rootView;
		this.msgNotificationDesc = msgNotificationDesc;
		this.msgNotificationSwitch = msgNotificationSwitch;
		this.msgNotificationTitle = msgNotificationTitle;
		this.rlMsgNotification = rlMsgNotification;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		// Hands back the root as LinearLayout, so the call site needs no cast.
		return rootView;
	}

	@NonNull
	public static FragmentMsgNotificationSettingBinding bind(@NonNull View rootView) {
		// Any missing child view breaks out to report its resource name.
		int id;
		// The order of lookups decides which ID the message names when several are absent, so
		// msg_notification_desc is reported first.
		missingId: {
			id = ViewIds.msg_notification_desc;
			TextView msgNotificationDesc = ViewBindings.findChildViewById(rootView, id);
			if (msgNotificationDesc == null) {
				break missingId;
			}

			id = ViewIds.msg_notification_switch;
			// A Switch or SwitchCompat that is not a SwitchMaterial under this ID throws
			// ClassCastException at this assignment, not the missing-view exception.
			SwitchMaterial msgNotificationSwitch = ViewBindings.findChildViewById(rootView, id);
			if (msgNotificationSwitch == null) {
				break missingId;
			}

			// If only msg_notification_title is absent, desc and switch have already been found,
			// and the message names msg_notification_title.
			id = ViewIds.msg_notification_title;
			TextView msgNotificationTitle = ViewBindings.findChildViewById(rootView, id);
			if (msgNotificationTitle == null) {
				break missingId;
			}

			// RelativeLayout is the declared type. A view of another class here fails with
			// ClassCastException.
			id = ViewIds.rl_msg_notification;
			RelativeLayout rlMsgNotification = ViewBindings.findChildViewById(rootView, id);
			if (rlMsgNotification == null) {
				break missingId;
			}

			// rootView is cast last, so all four children are verified before the root type.
			return new FragmentMsgNotificationSettingBinding((LinearLayout) rootView, msgNotificationDesc, msgNotificationSwitch,
					msgNotificationTitle, rlMsgNotification);
		}
		// getResourceName renders id as package:type/entry, so the message ends in, for example,
		// id/rl_msg_notification.
		String missingId = rootView.getResources().getResourceName(id);
		// Thrown as NullPointerException, which callers of bind are not required to catch.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
