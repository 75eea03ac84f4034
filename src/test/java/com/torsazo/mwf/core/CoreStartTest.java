/*
 * Checks the app's start under Robolectric: the launcher activity resolved from the manifest, its
 * privacy consent dialog and where each answer leads, and the dependencies the home fragment
 * receives. launch starts whatever activity the manifest marks as MAIN and LAUNCHER. The tests
 * then reach the dialogs it opens through ShadowDialog's latest dialog.
 */
package com.torsazo.mwf.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.torsazo.mwf.MagicPhoneCnApp;
import com.torsazo.mwf.account.AccountConstant;
import com.torsazo.mwf.magicfaces.cn.R;
import com.torsazo.mwf.main.HomeActivity;
import com.torsazo.mwf.main.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.wear.WearStatus;
import dialog.ConfirmDialog;
import dialog.PrivacyAgreementDialog;
import ui.HomeViewModel;

/** The app's start: the splash consent, and the main screen's injected members. */
@RunWith(RobolectricTestRunner.class)
public class CoreStartTest {
    /** The launcher the manifest declares, started as the system starts it. */
    private static Activity launch() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Resolving the launcher intent keeps the test independent of which class is the entry
        // point. A manifest without a launcher leaves info null, which fails on the next line.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        intent.setClassName(RuntimeEnvironment.getApplication(), info.activityInfo.name);
        return Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), intent).setup().get();
    }

    @Test
    public void agreeingRunsTheInitsAndOpensHome() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MagicPhoneCnApp);
        Activity splash = launch();
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement instanceof PrivacyAgreementDialog);
        assertTrue(agreement.isShowing());

        // Confirming stores the consent and sets the account package name. It also starts
        // HomeActivity while the splash finishes.
        agreement.findViewById(R.id.confirm).performClick();
        assertTrue(WearStatus.isAgreed());
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), AccountConstant.getPackageName());
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void disagreeingAsksAgainAndCancelFinishes() throws Exception {
        Activity splash = launch();
        // Declining the agreement asks for confirmation in a ConfirmDialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof ConfirmDialog);

        // Confirming that dialog goes back to the agreement, which is shown again.
        confirm.findViewById(R.id.confirm).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PrivacyAgreementDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // The first cancel opens the confirmation again, and cancelling that one finishes the
        // splash with no consent stored.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick();
        assertTrue(splash.isFinishing());
        assertFalse(WearStatus.isAgreed());
    }

    @Test
    public void homeFragmentGetsItsDialogsAndViewModelThroughItsHiltBase() throws Exception {
        // With consent already given and no guide pending, the splash starts HomeActivity
        // directly.
        WearStatus.setAgreed(true);
        WearStatus.setGuidePending(false);
        Activity splash = launch();
        Intent home = shadowOf(splash).getNextStartedActivity();
        // The activity is built from the intent the splash started, so it gets the same extras as
        // in the app.
        FragmentActivity activity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment host = activity.getSupportFragmentManager().findFragmentById(app.resources2.ViewIds.nav_host_fragment_container);
        HomeFragment fragment = (HomeFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertNotNull(fragment.maskDialog);
        // notificationDialog is read through get(), while maskDialog and imageDialog are used as
        // they are.
        assertNotNull(fragment.notificationDialog.get());
        assertNotNull(fragment.imageDialog);
        // The fragment's default factory is the Hilt one. Asking a provider for HomeViewModel
        // confirms that this factory can create it.
        assertTrue(fragment.getDefaultViewModelProviderFactory() instanceof viewmodel.HiltViewModelFactory);
        assertNotNull(new ViewModelProvider(fragment).get(HomeViewModel.class));
    }
}
