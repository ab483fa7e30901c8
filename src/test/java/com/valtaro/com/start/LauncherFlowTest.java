/*
 * Exercises the launcher from a fresh start: the privacy dialog on first launch, the skip
 * countdown to MainActivity, deep links and clipboard share codes, and the version check that may
 * divert to the update dialog. Every test starts LauncherActivity through launch, which also runs
 * queued main-thread work, then reads where the launcher went from the started-activity intents
 * Robolectric records. PrefStore's first-launch flag decides whether the privacy dialog appears,
 * so most tests clear it first. ApiServer is reset before each test, and setVersion, failNext or
 * an edit to its bootstrap data changes what the launcher's requests see.
 */
package com.valtaro.com.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.valtaro.com.Await;
import com.valtaro.com.R;
import com.valtaro.com.common.MyApplication;
import com.valtaro.com.dialog.WebDialog;
import com.valtaro.com.entity.VersionEntity;
import com.valtaro.com.ui.activity.LauncherActivity;
import com.valtaro.com.ui.activity.MainActivity;
import com.valtaro.com.ui.activity.NewVersionDialogActivity;
import com.valtaro.com.ui.activity.WelcomeActivity;
import com.valtaro.com.util.AppStorage;
import com.valtaro.com.util.PrefStore;
import com.valtaro.stub.server.ApiServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.function.Supplier;

/** Start (privacy dialog, countdown, deep links) and update (new version dialog, download). */
@RunWith(RobolectricTestRunner.class)
public class LauncherFlowTest {
    @BeforeClass
    public static void server() {
        ApiServer.start();
    }

    @Before
    public void setUp() {
        ApiServer.reset();
        // Phone state and storage permissions are granted up front so each flow runs with them
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Reads value up to 800 times, idling the main looper and sleeping 25 ms after each null, so
     * it gives up after about 20 seconds and fails on assertNotNull; otherwise it returns the
     * first non-null value.
     */
    private static <T> T await(Supplier<T> value) throws InterruptedException {
        T v = null;
        // The assignment sits inside the condition so the loop stops as soon as a value appears
        // and v keeps that value.
        for (int i = 0; i < 800 && (v = value.get()) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertNotNull(v);
        return v;
    }

    private static Activity launch(Intent intent) {
        // setup runs create, start and resume; the idle afterwards runs whatever those callbacks
        // posted to the main looper, so dialogs and stored values are in place when launch
        // returns.
        Activity a = Robolectric.buildActivity(LauncherActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    private static Intent next(Activity a) throws InterruptedException {
        // getNextStartedActivity returns null until the launcher starts something, and each call
        // consumes one recorded intent, so two calls read two starts in order.
        return await(() -> shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void firstLaunchShowsPrivacyThenCountsDownToMain() throws Exception {
        Activity a = launch(new Intent());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The first launch shows a WebDialog; confirming dismisses it and lets the countdown run
        // to MainActivity.
        assertTrue(dialog instanceof WebDialog && dialog.isShowing());
        dialog.findViewById(R.id.confirm_button).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(MainActivity.class.getName(), next(a).getComponent().getClassName());
        // The countdown label shows its final value of 0 by the time MainActivity is started.
        assertEquals("跳过 0", ((TextView) a.findViewById(R.id.tv_time)).getText().toString());
        // Confirming clears the first-launch flag, so later launches skip the dialog.
        assertFalse(PrefStore.isFirstLaunch());
    }

    @Test
    public void loggedOutStartStaysOnTheHomeFeed() throws Exception {
        PrefStore.setFirstLaunch(false);
        Application app = RuntimeEnvironment.getApplication();
        // No token is set in this class, so this is a logged-out start; MainActivity is built from
        // the intent the launcher started.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next(launch(new Intent()))).setup().get();
        RecyclerView latest = await(() -> main.findViewById(R.id.recycler));
        // Waits until the feed list has items, then lets one more second of main-thread time pass
        // so delayed starts also happen before they are checked.
        Await.await(() -> latest.getAdapter() != null && latest.getAdapter().getItemCount() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Drains every activity start recorded on the application; none may be WelcomeActivity.
        for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
            assertNotEquals(WelcomeActivity.class.getName(), started.getComponent().getClassName());
        }
        assertFalse(main.isFinishing());
    }

    @Test
    public void skipOpensTheOneMainScreen() throws Exception {
        PrefStore.setFirstLaunch(false);
        Activity a = launch(new Intent());
        a.findViewById(R.id.tv_time).performClick();
        // Clicking the countdown label starts MainActivity at once, without waiting for the
        // countdown.
        Intent main = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // the countdown's end starts it again: a single task keeps that to the one main screen
        assertEquals(MainActivity.class.getName(), next(a).getComponent().getClassName());
        // Read from the package manager, so this checks the declared launch mode rather than any
        // flag on the intent.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, a.getPackageManager().getActivityInfo(main.getComponent(), 0).launchMode);
    }

    @Test
    public void refusingPrivacyClosesAndAsksAgainNextTime() {
        Activity a = launch(new Intent());
        // Refusing the dialog finishes the launcher and leaves the first-launch flag set, so the
        // dialog shows again next time.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel_button).performClick();
        assertTrue(a.isFinishing());
        assertTrue(PrefStore.isFirstLaunch());
    }

    @Test
    public void laterLaunchSkipsDialogAndKeepsShareCode() {
        PrefStore.setFirstLaunch(false);
        // A VIEW link carrying share_code; with the first-launch flag cleared no dialog appears,
        // and the code is stored.
        launch(new Intent(Intent.ACTION_VIEW, Uri.parse("valtaro://app?type=1&share_code=INV42")));
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("INV42", PrefStore.getShareCode());
    }

    @Test
    public void shareCodeOnTheClipboardIsKeptAndTheClipboardCleared() {
        PrefStore.setFirstLaunch(false);
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard text is JSON with the same type and share_code fields as a link's query.
        clipboard.setPrimaryClip(ClipData.newPlainText(null, "{\"type\":\"1\",\"share_code\":\"CLIP7\"}"));
        launch(new Intent());
        // A second of main-thread time is let pass so delayed work runs before the share code and
        // clipboard are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("CLIP7", PrefStore.getShareCode());
        // The clipboard is replaced by empty text rather than cleared of its clip, so item 0 still
        // exists.
        assertEquals("", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void detailLinkGoesToApplication() {
        PrefStore.setFirstLaunch(false);
        // type=3&id=7 is stored on the application as the detail to open, with id 7 and type 3.
        launch(new Intent(Intent.ACTION_VIEW, Uri.parse("valtaro://app?type=3&id=7")));
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        assertEquals(7, app.getGoToDetailEntity().getId());
        assertEquals(3, app.getGoToDetailEntity().getType());
    }

    @Test
    public void newerVersionOpensUpdateAndDownloadsApk() throws Exception {
        PrefStore.setFirstLaunch(false);
        // The second argument is the force flag the update dialog reads, as the forced test shows
        // with "2"; "1" keeps cancel visible. With 9.9.9 reported, the launcher starts
        // NewVersionDialogActivity.
        ApiServer.setVersion("9.9.9", "1", "1");
        Activity launcher = launch(new Intent());
        Intent intent = next(launcher);
        assertEquals(NewVersionDialogActivity.class.getName(), intent.getComponent().getClassName());
        // The dialog is built from the launcher's intent, which carries the version data.
        Activity dialog = Robolectric.buildActivity(NewVersionDialogActivity.class, intent).setup().get();
        assertEquals("发现新版本 9.9.9", ((TextView) dialog.findViewById(R.id.tv_version_title)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_cancel).getVisibility());
        dialog.findViewById(R.id.tv_version_download).performClick();
        assertTrue(dialog.isFinishing());
        // The install intent is read from the launcher's recorded starts, and the APK
        // valtaro-9.9.9.apk must by then hold data in AppStorage.appDir.
        Intent install = next(launcher);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(new File(AppStorage.appDir, "valtaro-9.9.9.apk").length() > 0);
    }

    @Test
    public void forcedUpdateHasNoCancel() throws Exception {
        PrefStore.setFirstLaunch(false);
        ApiServer.setVersion("2.0.0", "2", "1");
        Intent intent = next(launch(new Intent()));
        // The version travels as a serialized VersionEntity under VERSION_BO; force flag "2" hides
        // both tv_cancel and line_vertical.
        assertEquals("2", ((VersionEntity) intent.getSerializableExtra("VERSION_BO")).getAndroid_force_upgrade());
        Activity dialog = Robolectric.buildActivity(NewVersionDialogActivity.class, intent).setup().get();
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_cancel).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.line_vertical).getVisibility());
    }

    @Test
    public void failedVersionCheckStillReachesMain() throws Exception {
        PrefStore.setFirstLaunch(false);
        // The version check answers 500; the launcher must still reach MainActivity.
        ApiServer.failNext("version/1", 500, "服务器错误");
        Activity a = launch(new Intent());
        assertEquals(MainActivity.class.getName(), next(a).getComponent().getClassName());
    }

    @Test
    public void noActiveStartAdStillReachesMain() throws Exception {
        PrefStore.setFirstLaunch(false);
        // Setting the first bootstrap entry's status to 0 leaves no active start ad, so the
        // countdown label is hidden and the launcher still goes on to MainActivity.
        ApiServer.data("bootstrap").get(0).getAsJsonObject().addProperty("status", 0);
        Activity a = launch(new Intent());
        assertEquals(MainActivity.class.getName(), next(a).getComponent().getClassName());
        assertEquals(View.GONE, a.findViewById(R.id.tv_time).getVisibility());
    }
}
