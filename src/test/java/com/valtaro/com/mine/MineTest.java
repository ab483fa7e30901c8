/*
 * Tests the mine tab of MainActivity, logging out from SettingActivity, and changing the avatar
 * through MyBasicInfoWebActivity, the photo picker and CropImageActivity. It reuses
 * WebScreensTest's helpers to open web screens, send them named messages and read their last
 * answer, and it waits with that class's await. Graphics run in native mode so that bitmaps hold
 * real pixels the avatar check can read. The server and the stored login are reset before each
 * test, and loggedInMineTab signs the seed user in before building MainActivity.
 */
package com.valtaro.com.mine;

import static com.valtaro.com.web.WebScreensTest.await;
import static com.valtaro.com.web.WebScreensTest.lastMessage;
import static com.valtaro.com.web.WebScreensTest.next;
import static com.valtaro.com.web.WebScreensTest.open;
import static com.valtaro.com.web.WebScreensTest.send;
import static com.valtaro.com.web.WebScreensTest.web;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;

import com.google.gson.JsonObject;
import com.valtaro.com.R;
import com.valtaro.com.ui.activity.MainActivity;
import com.valtaro.com.ui.activity.MyBasicInfoWebActivity;
import com.valtaro.com.ui.activity.SettingActivity;
import com.valtaro.com.ui.activity.WelcomeActivity;
import com.valtaro.com.ui.fragment.MineFragment;
import com.valtaro.com.util.PrefStore;
import com.valtaro.com.widget.imagecrop.CropImageActivity;
import com.valtaro.stub.server.ApiServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

/** Mine tab, settings logout and a new avatar. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MineTest {
    @BeforeClass
    public static void server() {
        ApiServer.start();
    }

    @Before
    public void setUp() {
        ApiServer.reset();
        PrefStore.clearLoginInfo();
    }

    private static View mine(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) return f.getView();
        }
        // Returns null when no MineFragment is attached, so callers fail on their first use of the
        // view.
        return null;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Waits for this screen to be asked for; screens asked for before it are passed over. */
    private static Intent startedForResult(ShadowActivity activity, Class<?> screen) throws Exception {
        // A one-element array lets the lambda hand its result back out, because a captured local
        // must be effectively final.
        Intent[] found = {null};
        await(() -> {
            // Each poll consumes one started-for-result intent, and intents for other screens are
            // dropped, so the wanted screen can only be found if it has not been consumed earlier.
            ShadowActivity.IntentForResult next = activity.getNextStartedActivityForResult();
            if (next != null && next.intent.getComponent() != null
                    && screen.getName().equals(next.intent.getComponent().getClassName())) {
                found[0] = next.intent;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Logs the seed user in and waits for the mine tab to show them. */
    private static View loggedInMineTab() throws Exception {
        PrefStore.setToken(ApiServer.signIn("13800000001", "123456"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rdv_mine).performClick();
        View mine = mine(main);
        // The seed user's name appearing shows that the profile request has answered and the tab
        // is filled in.
        await(() -> "瓦塔小编".equals(text(mine, R.id.tv_name)));
        return mine;
    }

    @Test
    public void mineTabShowsNameAndCountsLoggedIn() throws Exception {
        View mine = loggedInMineTab();
        // Each count is shown as its label, a line break, then the number.
        assertEquals("我的文章\n5", text(mine, R.id.tv_my_articles));
        assertEquals("我的评论\n1", text(mine, R.id.tv_my_comments));
    }

    @Test
    public void logoutFromSettingsClearsTheTokenAndEmptiesTheMineTab() throws Exception {
        View mine = loggedInMineTab();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Logging out must leave an empty token, open WelcomeActivity, and reset the already shown
        // mine tab's article count to 0.
        settings.findViewById(R.id.tv_logout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", PrefStore.getToken());
        assertEquals(WelcomeActivity.class.getName(), next(settings));
        assertEquals("我的文章\n0", text(mine, R.id.tv_my_articles));
    }

    @Test
    public void avatarPickedCroppedAndUploadedShowsOnTheMineTab() throws Exception {
        // The permissions are granted up front so the picker and camera flow does not stop at a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        View mine = loggedInMineTab();
        MyBasicInfoWebActivity info = open(MyBasicInfoWebActivity.class, new Intent());
        // The get_image message makes the page ask the app for an image, which starts the photo
        // picker for a result.
        send(web(info), "get_image", null);
        ShadowActivity screen = shadowOf(info);
        Intent pick = startedForResult(screen, BGAPhotoPickerActivity.class);

        File photo = new File(info.getCacheDir(), "photo.png");
        // A 400 by 300 solid blue PNG in the cache directory plays the picked photo, and its
        // colour is checked on the avatar at the end.
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The path is returned under EXTRA_SELECTED_PHOTOS, as the picker's result, which leads
        // the screen to ask for the crop.
        screen.receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                "EXTRA_SELECTED_PHOTOS", new ArrayList<>(Collections.singletonList(photo.getPath()))));
        Intent crop = startedForResult(screen, CropImageActivity.class);
        // Creating the crop activity is enough for it to set the result and data that are handed
        // back below.
        Activity cropper = Robolectric.buildActivity(CropImageActivity.class, crop).create().get();
        // the page saves the uploaded picture as the avatar as soon as the app hands it the address
        screen.receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        await(() -> {
            // Once the upload has arrived, its URL is copied onto the first user's avatar on the
            // server, as the page would save it.
            if (ApiServer.data("uploads").size() == 1) {
                ApiServer.data("users").get(0).getAsJsonObject().add("avatar", ApiServer.data("uploads").get(0).getAsJsonObject().get("url"));
            }
            return ApiServer.data("uploads").size() == 1;
        });
        JsonObject upload = ApiServer.data("uploads").get(0).getAsJsonObject();
        // The upload is 720 by 720 even though the picked photo was 400 by 300, so the crop step
        // sets the size.
        assertEquals(720, upload.get("width").getAsInt());
        assertEquals(720, upload.get("height").getAsInt());
        await(() -> {
            try {
                // The page's last answer must carry the uploaded URL as the first entry of
                // responseData.image; a JSON error is rethrown, so the test fails instead of
                // waiting on.
                JSONObject answer = lastMessage(web(info)), data = answer == null ? null : answer.optJSONObject("responseData");
                return data != null && upload.get("url").getAsString().equals(data.getJSONArray("image").getString(0));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        await(() -> {
            Drawable avatar = ((ImageView) mine.findViewById(R.id.iv_avatar)).getDrawable();
            if (!(avatar instanceof BitmapDrawable)) return false;
            Bitmap shown = ((BitmapDrawable) avatar).getBitmap();
            // The centre pixel must be strongly blue with little red, which shows the blue photo
            // itself reached the avatar view.
            int pixel = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
            return Color.blue(pixel) > 200 && Color.red(pixel) < 60;
        });
    }
}
