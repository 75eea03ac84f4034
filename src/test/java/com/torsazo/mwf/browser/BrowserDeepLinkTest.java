/*
 * Checks that the app's "tickids" VIEW link resolves, through the manifest's filters, to
 * OuterLinkActivity. With no token stored, that activity requests login for a result and finishes
 * once a RESULT_OK arrives after sign-in.
 */
package com.torsazo.mwf.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import settings.AccountSettings;

/** The "/tickids" link from outside the app. */
@RunWith(RobolectricTestRunner.class)
public class BrowserDeepLinkTest {
    @Test
    public void theLinkAsksForLoginAndClosesOnceSignedIn() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("magicface://open/tickids")).addCategory(Intent.CATEGORY_BROWSABLE);
        String target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0).activityInfo.name;
        assertEquals(OuterLinkActivity.class.getName(), target);

        OuterLinkActivity activity = Robolectric.buildActivity(OuterLinkActivity.class, link).setup().get();
        // The test waits a little over a second of real time, then drains the main looper before
        // looking for the login request.
        Thread.sleep(1100);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("type_login_cn", login.intent.getStringExtra("extra_entry_type"));

        // The token is saved before the result is delivered, so the activity sees a signed-in user
        // when the RESULT_OK arrives.
        AccountSettings.saveToken("tok-1");
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_OK, null);
        assertTrue(activity.isFinishing());
    }
}
