/*
 * Runs the account screens of the profile area under Robolectric and checks them against the
 * server: account deletion, the avatar taken by camera then cropped and uploaded, style feedback
 * and the free face exchange, night mode, the account-and-safety rows with a bound qq account,
 * nickname editing, the login dialog and the share sheet. Each test gets the TestBackend rule and
 * starts signed in through signIn. Replies come from another thread, so tests wait with await,
 * which turns the main looper and sleeps in turn. Server effects are checked through the server's
 * log lines with logged, and screen changes through the next Intent that Robolectric's shadows
 * recorded.
 */
package com.torsazo.mwf.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import com.torsazo.mwf.account.ui.NightModeSettingFragment;
import com.torsazo.mwf.accountandsafety.AccountAndSafetyActivity;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.account.model2.AccountInfo;
import app.account.model2.CodeTypeRequest;
import app.account.model2.PasswordOnlyRequest;
import app.resources2.ViewIds;
import thirdparty.ThirdPartyEntity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import account2.ResourceIds;
import api.AccountApi;
import app.account.model2.AccountResponse;
import backend.BackendServer;
import backend.TestBackend;
import com.torsazo.mwf.account.ui.delete.DeleteAccountActivity;
import common.AppContext;
import settings.AccountSettings;

/** The account screens of the profile area, run against the backend stand-in with a signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class AccountProfileTest {
    /**
     * Gives each test the backend that signIn logs into and whose server log the tests search.
     */
    @Rule
    public final TestBackend backend = new TestBackend();

    /**
     * Runs before every test, so each one begins with a stored account.
     */
    @Before
    public void signIn() {
        // AppContext is set up before any AccountSettings call, which comes on the next line.
        AppContext.init(RuntimeEnvironment.getApplication());
        // Stores the account built from the backend's login reply, so screens and AccountApi calls
        // act for this user.
        AccountSettings.saveAccountInfo(AccountInfo.fromResponse(backend.logIn("13800138000").data));
    }

    /** Runs the main looper until the condition holds (server replies arrive from another thread). */
    static void await(BooleanSupplier done) throws InterruptedException {
        // Gives the condition up to 1500 rounds of 20 ms of looper time plus 20 ms of real sleep,
        // about 30 s of real waiting, and stops as soon as it holds.
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            // Moves the looper clock on by 20 ms so delayed callbacks come due, while the sleep
            // gives the server thread real time to answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        // Runs whatever the last reply posted before the final check.
        shadowOf(Looper.getMainLooper()).idle();
        // Fails the test if the condition still does not hold once the rounds are used up.
        assertTrue(done.getAsBoolean());
    }

    /**
     * Deleting must finish the screen, start the main action, clear the token and leave the server
     * with no account for the old token.
     */
    @Test
    public void deleteAccountDeletesOnTheServerSignsOutAndRestarts() throws Exception {
        DeleteAccountActivity activity = Robolectric.buildActivity(DeleteAccountActivity.class).setup().get();
        activity.findViewById(ResourceIds.btn_completed).performClick();
        ShadowDialog.getLatestDialog().findViewById(ResourceIds.tv_delete).performClick();

        // The screen closes only after the server's answer has been handled.
        await(activity::isFinishing);
        // The restart is read from the application's shadow, not the activity's.
        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("magicface.MAIN", restart.getAction());
        assertNull(AccountSettings.getToken());
        // onErrorReturn turns a failed call into null, so the next assertion accepts both an error
        // and an unsuccessful reply.
        AccountResponse info = new AccountApi().getAccountInfo().onErrorReturn(e -> null).toBlocking().single();
        assertFalse(info != null && info.isSuccess());
    }

    /**
     * A deletion started before a rotation must still reach the new screen and sign out.
     */
    @Test
    public void aDeletionUnderWayEndsInTheScreenRecreatedByARotation() throws Exception {
        ActivityController<DeleteAccountActivity> screen = Robolectric.buildActivity(DeleteAccountActivity.class).setup();
        screen.get().findViewById(ResourceIds.btn_completed).performClick();
        ShadowDialog.getLatestDialog().findViewById(ResourceIds.tv_delete).performClick();
        // screen.get() returns the new instance after this call, and the wait below watches that
        // instance.
        screen.recreate(); // the server's answer comes after the rotation
        // Only the recreated screen can finish here, so this proves the answer was handed over to
        // it.
        await(screen.get()::isFinishing);
        assertNull(AccountSettings.getToken());
    }

    /**
     * Item 1 of the avatar dialog is the gallery choice, and its Intent must point at the external
     * images collection.
     */
    @Test
    public void choosingAPhotoForTheAvatarOpensTheGalleryOfTheUsersPictures() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountHomeActivity.class)
                .putExtra("extra_entry_type", "type_profile");
        AccountHomeActivity activity = Robolectric.buildActivity(AccountHomeActivity.class, intent).setup().get();
        activity.findViewById(ResourceIds.rl_avatar).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // The started Intent's data carries the collection Uri, not a file path.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, shadowOf(activity).getNextStartedActivity().getData());
    }

    /**
     * Follows the avatar from camera to crop to upload, and checks that each Uri given to the
     * other app is a content Uri the app may write.
     */
    @Test
    public void anAvatarPhotoIsTakenCroppedAndUploadedThroughUrisTheOtherAppsCanWrite() throws Exception {
        // Granted up front, so choosing item 0 is not held up by a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountHomeActivity.class)
                .putExtra("extra_entry_type", "type_profile");
        AccountHomeActivity activity = Robolectric.buildActivity(AccountHomeActivity.class, intent).setup().get();
        activity.findViewById(ResourceIds.rl_avatar).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        Intent camera = shadowOf(activity).getNextStartedActivity();
        // The Uri the camera is told to write to, which the crop step must then receive as its
        // input.
        Uri photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        writeImage(photo); // as the camera app does
        // Reports the camera as done, so the screen moves on to cropping.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);

        Intent crop = shadowOf(activity).getNextStartedActivity();
        // The crop must read the picture the camera wrote.
        assertEquals(photo, crop.getData());
        Uri output = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // ImageUtils.cropImage sets the output both as EXTRA_OUTPUT and as the clip data item, so
        // the grant flags reach the cropper for that Uri.
        assertEquals(output, crop.getClipData().getItemAt(0).getUri());
        assertTrue((crop.getFlags() & Intent.FLAG_GRANT_WRITE_URI_PERMISSION) != 0);
        writeImage(output); // as the cropper does
        // The result carries the output under the same extra_crop_output_uri key that ImageUtils
        // uses.
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("extra_crop_output_uri", output));
        // The upload counts as done once the server has logged a 200 for the avatar path.
        await(() -> logged(backend.server, "/account/avatar -> 200"));
    }

    /**
     * Stands in for the other app: writes a small valid image through the content resolver to the
     * Uri it was given.
     */
    private static void writeImage(Uri uri) throws Exception {
        assertEquals("content", uri.getScheme()); // a file: Uri handed to another app ends this one
        try (OutputStream out = RuntimeEnvironment.getApplication().getContentResolver().openOutputStream(uri)) {
            // A 4x4 PNG is enough to be a decodable picture.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * True when any line of the server's log contains the text; the search is by substring, so a
     * prefix of a reply also matches.
     */
    private static boolean logged(BackendServer server, String text) {
        for (String line : server.log()) if (line.contains(text)) return true;
        return false;
    }

    /**
     * Picking styles must first store the feedback on the server, and only then may the free face
     * be chosen and exchanged.
     */
    @Test
    public void styleFeedbackIsStoredThenTheFreeFaceIsExchanged() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountHomeActivity.class)
                .putExtra("extra_entry_type", "type_style");
        AccountHomeActivity activity = Robolectric.buildActivity(AccountHomeActivity.class, intent).setup().get();
        RecyclerView styles = activity.findViewById(ResourceIds.styleListRv);
        // Two rows are needed because the loop below taps one tag in each of the first two.
        await(() -> styles.getChildCount() >= 2);
        for (int row = 0; row < 2; row++) {
            // Each row's tags sit in its flowLayout, and the first tag of each row is picked.
            ViewGroup tags = styles.getChildAt(row).findViewById(account2.R.id.flowLayout);
            tags.getChildAt(0).performClick();
        }
        activity.findViewById(ResourceIds.confirmBtn).performClick();
        // Matches the start of the reply body, so only a feedback answered with errorCode 200
        // passes.
        await(() -> logged(backend.server, "/watchface/style/feedback -> 200 {\"errorCode\":200"));

        // The face list is looked up once; if it is null, the null check below only keeps the
        // lambda from throwing, and the wait then fails.
        RecyclerView faces = activity.findViewById(ResourceIds.wfListRv);
        await(() -> faces != null && faces.getChildCount() > 0);
        faces.getChildAt(0).performClick();
        activity.findViewById(ResourceIds.confirmBtn).performClick();
        // The screen closes once the exchange is done, and the server then shows it in its log.
        await(activity::isFinishing);
        assertTrue(logged(backend.server, "exchanged"));
    }

    /**
     * The choice must go into AccountSettings and be applied by the application when it next
     * starts.
     */
    @Test
    public void nightModeIsStoredUnderTheSettingsNameAndAppliedAtTheNextStart() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow adds the fragment at once, so its radio button can be found on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new NightModeSettingFragment()).commitNow();
        host.findViewById(ResourceIds.night_mode_radio).performClick();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AccountSettings.getThemeMode());

        // Resets the global mode first, so only the stored setting can bring it back to night.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        // Running onCreate again acts as the next start of the app.
        RuntimeEnvironment.getApplication().onCreate();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM); // static: spare the other tests
    }

    /**
     * Prepares the server so the screen has a password and a bound qq account, then opens the
     * screen and waits until it has loaded them.
     */
    private AccountAndSafetyActivity openAccountAndSafety() throws Exception {
        AccountApi api = new AccountApi();
        PasswordOnlyRequest password = new PasswordOnlyRequest();
        password.password = "abcd1234";
        // The blocking calls make the server state final before the screen asks for it.
        api.setPassword(password).toBlocking().single();
        CodeTypeRequest qq = new CodeTypeRequest();
        qq.type = "qq";
        qq.code = "qq-code";
        api.bindThirdParty(qq).toBlocking().single();
        // As after the privacy consent on the splash screen, which sets up the third-party sign-in.
        app.wear.WearStatus.setAgreed(true);
        // Has to run after setAgreed, as after the consent.
        com.torsazo.mwf.MagicPhoneCnApp.Companion.initAccount(RuntimeEnvironment.getApplication());
        AccountAndSafetyActivity activity = Robolectric.buildActivity(AccountAndSafetyActivity.class).setup().get();
        // The screen's load from the server is taken as done once the password flag is set.
        await(AccountSettings::isPasswordSet);
        return activity;
    }

    /**
     * The id row shows the user id, the qq row shows the stored qq name, and confirming on that
     * row unbinds it and shows the not-bound text again.
     */
    @Test
    public void theIdAndABoundQqAccountShowAndItUnbinds() throws Exception {
        AccountAndSafetyActivity activity = openAccountAndSafety();
        assertEquals(AccountSettings.getUserId(), ((TextView) activity.findViewById(ViewIds.idValue)).getText().toString());
        ViewGroup rows = activity.findViewById(ViewIds.thirdAccountLayout);
        ViewGroup qqRow = null;
        // Rows are matched by the ThirdPartyEntity in their tag, not by position; if no row has
        // type qq, qqRow stays null and the next lookup throws.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if ("qq".equals(((ThirdPartyEntity) rows.getChildAt(i).getTag()).getType())) qqRow = (ViewGroup) rows.getChildAt(i);
        }
        TextView value = qqRow.findViewById(ViewIds.tv_item_value);
        String notBound = activity.getString(resources.StringResources.not_bind);
        // contentEquals compares with the CharSequence as it is, so any text other than the
        // not-bound label passes.
        assertFalse(notBound.contentEquals(value.getText()));
        assertEquals(AccountSettings.getQqName(), value.getText().toString());

        qqRow.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The server must accept the unbind before the local flag and the label are checked.
        await(() -> logged(backend.server, "/account/thirdparty/unbind -> 200 {\"errorCode\":200"));
        await(() -> !AccountSettings.isQqLinked());
        assertEquals(notBound, value.getText().toString());
    }

    /**
     * Both rows only start other screens: the password row opens AccountHomeActivity with the
     * type_set_pwd entry type, and the delete row opens DeleteAccountActivity.
     */
    @Test
    public void passwordRowOpensSetPasswordAndDeleteRowOpensDeleteScreen() throws Exception {
        AccountAndSafetyActivity activity = openAccountAndSafety();
        activity.findViewById(ViewIds.pwdLayout).performClick();
        Intent password = shadowOf(activity).getNextStartedActivity();
        assertEquals(AccountHomeActivity.class.getName(), password.getComponent().getClassName());
        assertEquals("type_set_pwd", password.getStringExtra("extra_entry_type"));

        activity.findViewById(ViewIds.deleteAccountLayout).performClick();
        assertEquals(DeleteAccountActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Searches depth first for the first EditText in the view tree and returns null when there is
     * none.
     */
    private static EditText findEdit(android.view.View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText edit = findEdit(((ViewGroup) view).getChildAt(i));
                if (edit != null) return edit;
            }
        }
        return null;
    }

    /**
     * The new nickname must be stored locally and on the server, and be shown again by a freshly
     * built profile screen.
     */
    @Test
    public void editedNicknameIsSavedOnTheServerAndShownWhenTheProfileOpensAgain() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountHomeActivity.class)
                .putExtra("extra_entry_type", "type_profile");
        AccountHomeActivity activity = Robolectric.buildActivity(AccountHomeActivity.class, intent).setup().get();
        activity.findViewById(ResourceIds.ll_name).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's field has no id used here, so it is found by walking the dialog's view
        // tree.
        findEdit(dialog.getWindow().getDecorView()).setText("Alice");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> "Alice".equals(AccountSettings.getEditableNickname()));
        // Reads the account back from the server, so the change is proven to be stored there and
        // not only on the phone.
        assertEquals("Alice", new AccountApi().getAccountInfo().toBlocking().single().data.info.nickName);

        activity.finish();
        // Reuses the same Intent, so the new screen opens in the profile entry type.
        AccountHomeActivity again = Robolectric.buildActivity(AccountHomeActivity.class, intent).setup().get();
        assertEquals("Alice", ((TextView) again.findViewById(ResourceIds.tv_name_value)).getText().toString());
    }

    /**
     * GlobalDialogActivity shows its dialog as it starts, and the positive button leads back to
     * the main action and closes the activity.
     */
    @Test
    public void loginDialogShowsAndLeadsBackToTheMainScreen() {
        GlobalDialogActivity activity = Robolectric.buildActivity(GlobalDialogActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the work posted by the click run before the started Intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("magicface.MAIN", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        assertTrue(activity.isFinishing());
    }

    /**
     * With the iv_wechat_friend target not installed, the sheet shows error_wx_not_install as a
     * toast and finishes.
     */
    @Test
    public void sharingALinkToWechatWithoutWechatSaysSoAndClosesTheSheet() {
        // The sheet is named by the ShareUtils.SHARE_SHEET class name, as the app names it, and
        // receives the url and title extras.
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), app.share.ShareUtils.SHARE_SHEET)
                .putExtra("extra_url", "https://pages.example/face/1").putExtra("extra_title", "Face");
        AppCompatActivity sheet = (AppCompatActivity) Robolectric.buildActivity(
                com.torsazo.mwf.account.share.ShareActivity.class, intent).setup().get();
        sheet.findViewById(app.resources.ResourceIds.iv_wechat_friend).performClick();
        assertEquals(sheet.getString(app.resources.StringResources.error_wx_not_install),
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(sheet.isFinishing());
    }
}
