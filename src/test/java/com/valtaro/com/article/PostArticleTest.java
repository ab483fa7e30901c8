/*
 * Walks the article publishing flow under Robolectric, with the stub server, permissions and two
 * generated photos prepared in setUp. Helpers chain the screens the way the app does: each step
 * reads the intent the previous screen started, builds the next activity from it, and hands
 * for-result answers back with receiveResult. selectClass leads into the editor, addPhoto and pick
 * go through the photo picker, and publish goes through the keyword screen. The article helper and
 * the uploads list read back what the server stored, and the edit path reuses
 * ClassifiedArticleTest and WebScreensTest helpers.
 */
package com.valtaro.com.article;

import static com.valtaro.com.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.valtaro.com.R;
import com.valtaro.com.ui.activity.MyArticleWebActivity;
import com.valtaro.com.ui.activity.PostArticleActivity;
import com.valtaro.com.ui.activity.PostArticleAddKeywordActivity;
import com.valtaro.com.ui.activity.PostArticleAddVideoActivity;
import com.valtaro.com.ui.activity.PostArticleSelectClassActivity;
import com.valtaro.com.util.AppStorage;
import com.valtaro.com.web.WebScreensTest;
import com.valtaro.com.widget.xrichtext.RichTextEditor;
import com.valtaro.stub.server.ApiServer;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;
import java.util.Random;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PostArticleTest {
    @BeforeClass
    public static void server() {
        ApiServer.start();
    }

    /**
     * Grants camera and storage permissions, then writes two PNGs of seeded random pixels into
     * AppStorage.imageDir: photo0 is 1600×1200 and photo1 is 200×150. Random(1) makes the pixels
     * the same on every run. photo0 gets the later modification time (2,000,000 ms against
     * 1,000,000 ms), which fixes the order of the two files in any listing by date.
     */
    @Before
    public void setUp() throws Exception {
        ArticleTests.init();
        ArticleTests.signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File dir = new File(AppStorage.imageDir);
        dir.mkdirs();
        Random random = new Random(1);
        for (int i = 0; i < 2; i++) {
            int size = i == 0 ? 1600 : 200;
            BufferedImage image = new BufferedImage(size, size * 3 / 4, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < image.getWidth(); x++) {
                for (int y = 0; y < image.getHeight(); y++) image.setRGB(x, y, random.nextInt());
            }
            File file = new File(dir, "photo" + i + ".png");
            ImageIO.write(image, "png", file);
            file.setLastModified(1000000L * (2 - i));
        }
    }

    /**
     * Making the activity visible gives its views a layout, which RecyclerView holders and touch
     * handling rely on.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().visible().get();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs the work the click posted, such as started intents and toasts, before the caller
        // goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks a class in the grid and goes on to the editor. */
    private static PostArticleActivity selectClass(PostArticleSelectClassActivity select, int position) throws Exception {
        // Waits for the five classes to load from the server, and idles so their holders are bound
        // before the click. The select screen's next started intent is consumed to build the
        // editor.
        RecyclerView grid = select.findViewById(R.id.recycler_view);
        await(() -> grid.getAdapter().getItemCount() == 5);
        shadowOf(Looper.getMainLooper()).idle();
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        click(select, R.id.tv_next);
        return start(PostArticleActivity.class, shadowOf(select).getNextStartedActivity());
    }

    /** Through the photo picker: the photo at this position of the device's list goes into the editor. */
    private static void addPhoto(PostArticleActivity post, int position) throws Exception {
        RichTextEditor editor = post.findViewById(R.id.et_content);
        // Counting the images first lets the await check for exactly one more; the editor adds the
        // image asynchronously.
        int images = images(editor).size();
        click(post, R.id.iv_add_camera);
        pick(post, position);
        await(() -> images(editor).size() == images + 1);
    }

    /** The photo picker the screen has just opened chooses the photo at this position. */
    private static void pick(Activity host, int position) {
        // Must follow the host's start of the picker at once, since it takes the next for-result
        // request. The picker's result code and intent are handed back to the host as if the
        // picker had returned.
        ShadowActivity.IntentForResult request = shadowOf(host).getNextStartedActivityForResult();
        BGAPhotoPickerActivity picker = start(BGAPhotoPickerActivity.class, request.intent);
        GridView grid = picker.findViewById(android.R.id.list);
        grid.performItemClick(null, position, position);
        picker.findViewById(android.R.id.button1).performClick();
        shadowOf(host).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /**
     * Keeps the image paths in editor order and skips text segments.
     */
    private static List<String> images(RichTextEditor editor) {
        List<String> out = new java.util.ArrayList<>();
        for (RichTextEditor.Segment s : editor.buildEditData()) {
            if (s.imagePath != null) out.add(s.imagePath);
        }
        return out;
    }

    /** Publishes through the keyword screen. */
    private static void publish(PostArticleActivity post, String keywords) {
        // tv_publish opens the keyword screen for a result; the post screen sends the article once
        // that result is handed back, and callers await the success toast.
        click(post, R.id.tv_publish);
        ShadowActivity.IntentForResult request = shadowOf(post).getNextStartedActivityForResult();
        PostArticleAddKeywordActivity keyword = start(PostArticleAddKeywordActivity.class, request.intent);
        ((EditText) keyword.findViewById(R.id.et_keyword)).setText(keywords);
        click(keyword, R.id.tv_confirm);
        shadowOf(post).receiveResult(request.intent, shadowOf(keyword).getResultCode(), shadowOf(keyword).getResultIntent());
    }

    /**
     * Exact-title lookup in the server's stored articles; it returns null when none matches.
     */
    private static JsonObject article(String title) {
        for (JsonElement e : ApiServer.data("articles")) {
            if (e.getAsJsonObject().get("title").getAsString().equals(title)) return e.getAsJsonObject();
        }
        return null;
    }

    @Test
    public void newArticleWithTwoImagesIsUploadedListedAndEdited() throws Exception {
        // Class position 1 is stored as class_id 3, as checked below.
        PostArticleActivity post = selectClass(start(PostArticleSelectClassActivity.class, new Intent()), 1);
        ((EditText) post.findViewById(R.id.et_title)).setText("我的收藏心得");
        RichTextEditor editor = post.findViewById(R.id.et_content);
        EditText text = editor.getLastFocusEdit();
        text.setText("第一段");
        // The cursor goes after the 3 characters so the photo is inserted after this paragraph;
        // the editor then offers a new last-focused edit for the next text.
        text.setSelection(3);
        addPhoto(post, 0);
        text = editor.getLastFocusEdit();
        text.setText("第二段");
        text.setSelection(3);
        addPhoto(post, 1);
        List<String> urls = images(editor);
        // The return value of start serves as the server's base URL. Both paths are upload URLs;
        // the large photo is expected back as .jpg, while the small one keeps .png.
        assertTrue(urls.get(0).startsWith(ApiServer.start() + "files/upload-"));
        assertTrue(urls.get(0).endsWith(".jpg"));
        assertTrue(urls.get(1).endsWith(".png"));
        publish(post, "入门,收藏");
        String success = post.getString(R.string.post_article_success);
        await(() -> success.equals(ShadowToast.getTextOfLatestToast()));
        JsonObject stored = article("我的收藏心得");
        assertEquals(3, stored.get("class_id").getAsInt());
        assertEquals("入门,收藏", stored.get("keywords").getAsString());
        // Stored content is each paragraph followed by its image tag, in editor order.
        assertEquals("第一段<img src=\"" + urls.get(0) + "\"/>第二段<img src=\"" + urls.get(1) + "\"/>",
                stored.get("content").getAsString());
        assertEquals(2, stored.getAsJsonArray("thumb").size());

        // listed under its class
        ClassifiedArticleTest list = new ClassifiedArticleTest();
        RecyclerView articles = list.open(1);
        await(() -> articles.getAdapter().getItemCount() > 0);
        assertEquals("我的收藏心得", list.title(0));

        // edited from "my articles"
        MyArticleWebActivity mine = WebScreensTest.open(MyArticleWebActivity.class, new Intent());
        // Drains the intents started before, so the next started activity is the one from
        // goPublish.
        while (shadowOf(mine).getNextStartedActivity() != null) {
            // drops the screens started before
        }
        int id = stored.get("id").getAsInt();
        // The bridge call with the stored id opens the class selection for editing; its intent is
        // passed into selectClass.
        WebScreensTest.send(WebScreensTest.web(mine), "goPublish", "{\"id\":" + id + "}");
        await(() -> shadowOf(mine).peekNextStartedActivity() != null);
        PostArticleActivity edit = selectClass(start(PostArticleSelectClassActivity.class, shadowOf(mine).getNextStartedActivity()), 1);
        EditText title = edit.findViewById(R.id.et_title);
        assertEquals("我的收藏心得", title.getText().toString());
        assertEquals(urls, images(edit.findViewById(R.id.et_content)));
        title.setText("我的收藏心得（修订）");
        // Clears the first success toast so the next await waits for a new one.
        ShadowToast.reset();
        publish(edit, "入门,收藏,修订");
        await(() -> success.equals(ShadowToast.getTextOfLatestToast()));
        JsonObject updated = article("我的收藏心得（修订）");
        // The same id shows that the edit updated the article instead of adding another.
        assertEquals(id, updated.get("id").getAsInt());
        assertEquals("入门,收藏,修订", updated.get("keywords").getAsString());
        assertEquals(2, updated.getAsJsonArray("thumb").size());
    }

    @Test
    public void videoLinkWithAnUploadedCoverIsPublished() throws Exception {
        // Class position 2 is chosen here; the test checks the video fields, not the class.
        PostArticleActivity post = selectClass(start(PostArticleSelectClassActivity.class, new Intent()), 2);
        ((EditText) post.findViewById(R.id.et_title)).setText("鉴赏视频");
        click(post, R.id.iv_add_video);
        ShadowActivity.IntentForResult request = shadowOf(post).getNextStartedActivityForResult();
        PostArticleAddVideoActivity video = start(PostArticleAddVideoActivity.class, request.intent);
        click(video, R.id.tv_add);
        // Adding with an empty link is refused with video_link_empty.
        assertEquals(video.getString(R.string.video_link_empty), ShadowToast.getTextOfLatestToast());
        ((EditText) video.findViewById(R.id.et_video_link)).setText("https://v.example/1.mp4");
        click(video, R.id.iv_add_cover);
        pick(video, 1);
        // Waits for the dialog opened while the picked cover is handled to close before
        // confirming.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        click(video, R.id.tv_add);
        // The post screen gets the video screen's result, and iv_video_added shows.
        shadowOf(post).receiveResult(request.intent, shadowOf(video).getResultCode(), shadowOf(video).getResultIntent());
        assertEquals(View.VISIBLE, post.findViewById(R.id.iv_video_added).getVisibility());
        // editing only the link keeps the cover
        click(post, R.id.iv_video_added);
        request = shadowOf(post).getNextStartedActivityForResult();
        video = start(PostArticleAddVideoActivity.class, request.intent);
        ((EditText) video.findViewById(R.id.et_video_link)).setText("https://v.example/2.mp4");
        click(video, R.id.tv_add);
        shadowOf(post).receiveResult(request.intent, shadowOf(video).getResultCode(), shadowOf(video).getResultIntent());
        ((RichTextEditor) post.findViewById(R.id.et_content)).getLastFocusEdit().setText("藏品细节");
        publish(post, "视频");
        await(() -> post.getString(R.string.post_article_success).equals(ShadowToast.getTextOfLatestToast()));
        JsonObject stored = article("鉴赏视频");
        assertEquals("https://v.example/2.mp4", stored.get("video").getAsString());
        // The cover URL must equal the first entry in the server's uploads.
        assertEquals(ApiServer.data("uploads").get(0).getAsJsonObject().get("url").getAsString(), stored.get("video_cover").getAsString());
    }

    @Test
    public void emptyTitleOrContentIsRefusedAndNoClassIsRefused() throws Exception {
        PostArticleSelectClassActivity select = start(PostArticleSelectClassActivity.class, new Intent());
        // Without a selected class, tv_next is refused with article_class_unselected.
        click(select, R.id.tv_next);
        assertEquals(select.getString(R.string.article_class_unselected), ShadowToast.getTextOfLatestToast());
        PostArticleActivity post = selectClass(select, 0);
        // Publishing checks the title before the content, so an empty title gives its own message
        // first.
        click(post, R.id.tv_publish);
        assertEquals(post.getString(R.string.hint_article_post_empty_title), ShadowToast.getTextOfLatestToast());
        ((TextView) post.findViewById(R.id.et_title)).setText("标题");
        click(post, R.id.tv_publish);
        assertEquals(post.getString(R.string.hint_article_post_empty_content), ShadowToast.getTextOfLatestToast());
    }
}
