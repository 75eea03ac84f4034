package com.torsazo.mwf.wear;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.wearable.Wearable;
import com.torsazo.mwf.magicfaces.cn.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import command.WearCommander;
import dialog.ConnectDialog;
import wear.WearMessageListener;

/** The connect dialog's companion check against the stand-in watch. */
@RunWith(RobolectricTestRunner.class)
public class WearConnectTest {
    private FragmentActivity activity;

    @Before
    public void setUp() {
        Wearable.reset();
        Wearable.connectNode("n1", "Watch 4", WearCommander.COMPANION_CAPABILITY);
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        Wearable.reset();
    }

    private String check() {
        return check(new ConnectDialog(activity));
    }

    private String check(ConnectDialog dialog) {
        dialog.showForMode(0);
        ShadowLooper.idleMainLooper(14, TimeUnit.SECONDS);
        return dialog.viewBinding.tvConnectTitle.getText().toString();
    }

    @Test
    public void watchThatAnswersConnects() {
        Wearable.answer("/ycxbp/check_companion_app", WearMessageListener.PATH_CHECK_SUCCESS, new byte[0]);
        assertEquals(activity.getString(R.string.connect_success, "Watch 4"), check());
        assertEquals("/ycxbp/check_companion_app", Wearable.sentMessages().get(0).getPath());
    }

    @Test
    public void theDialogShownAgainAfterADismissHearsTheWatchAgain() {
        Wearable.answer("/ycxbp/check_companion_app", WearMessageListener.PATH_CHECK_SUCCESS, new byte[0]);
        ConnectDialog dialog = new ConnectDialog(activity); // one a screen, as the settings screen's
        check(dialog);
        dialog.dismiss();
        assertEquals(activity.getString(R.string.connect_success, "Watch 4"), check(dialog));
    }

    @Test
    public void watchThatStaysSilentFails() {
        assertEquals(activity.getString(R.string.connect_fail, "Watch 4", activity.getString(R.string.app_name)), check());
    }
}
