/*
 * Tests the article list of a single class under Robolectric against the stub server. open
 * launches the class screen with a two-class list and a chosen position, returns the RecyclerView
 * and keeps it in a field. title reads one row's title after idling the looper. The tests seed
 * articles, then page, refresh and fail requests through pull gestures and server overrides. open
 * and title are package-private, so other tests in the package reuse them on their own instance.
 */
package com.valtaro.com.article;

import static com.valtaro.com.Await.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.valtaro.com.R;
import com.valtaro.com.entity.ArticleClassEntity;
import com.valtaro.com.ui.activity.ClassifiedArticleActivity;
import com.valtaro.stub.server.ApiServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ClassifiedArticleTest {
    @BeforeClass
    public static void server() {
        ApiServer.start();
    }

    private ClassifiedArticleActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() {
        ArticleTests.init();
    }

    /**
     * Builds classes with ids 2 and 3 (i + 2), so position 1 selects id 3, the id the tests seed
     * with addArticle. The same list and the chosen entry both go into the intent, and the
     * activity is made visible so the list is laid out.
     */
    RecyclerView open(int position) {
        ArrayList<ArticleClassEntity> classes = new ArrayList<>();
        String[] names = {"资讯", "攻略"};
        for (int i = 0; i < names.length; i++) {
            ArticleClassEntity c = new ArticleClassEntity();
            c.setId(i + 2);
            c.setName(names[i]);
            classes.add(c);
        }
        Intent intent = new Intent().putExtra("POSITION", position).putExtra("ARTICLE_CLASS_BO", classes.get(position))
                .putExtra("ARTICLE_CLASS_LIST_BO", classes);
        activity = Robolectric.buildActivity(ClassifiedArticleActivity.class, intent).setup().visible().get();
        list = activity.findViewById(R.id.recyclerView);
        return list;
    }

    /**
     * Idles first so the holder at this position is bound; a position not laid out gives a null
     * holder and a NullPointerException.
     */
    String title(int position) {
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void classListPagesAndRefreshes() throws Exception {
        // Twenty articles are added to class 3; the first page holds 15, newest first, so "攻略20"
        // is at position 0.
        for (int i = 1; i <= 20; i++) {
            ArticleTests.addArticle(3, "攻略" + i);
        }
        open(1);
        await(() -> list.getAdapter().getItemCount() == 15);
        assertEquals("攻略", ((TextView) activity.findViewById(R.id.tvTitleClass)).getText().toString());
        assertEquals("攻略20", title(0));

        View refresh = activity.findViewById(R.id.smartRefresh);
        // Scrolling to the last row, then dragging up, triggers loading more. The second page
        // brings the total to 21, so the seed data already holds one article of this class besides
        // the twenty added.
        list.scrollToPosition(14);
        ArticleTests.drag(refresh, -600);
        await(() -> list.getAdapter().getItemCount() == 21);

        // an unreadable page keeps the list and ends the loading
        ApiServer.answerNext("article/search", "oops");
        list.scrollToPosition(20);
        ArticleTests.drag(refresh, -600);
        View empty = activity.findViewById(R.id.vEmpty);
        // Waits until either the refresh view has scrolled back or the empty view shows, then
        // checks that the list stayed and the empty view is still hidden.
        await(() -> refresh.getScrollY() == 0 || empty.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, refresh.getVisibility());
        assertEquals(View.GONE, empty.getVisibility());

        // The new article gets the highest id; dragging down from the top refreshes back to one
        // page of 15, with it first.
        ArticleTests.addArticle(3, "新攻略");
        list.scrollToPosition(0);
        ArticleTests.drag(refresh, 900);
        await(() -> list.getAdapter().getItemCount() == 15 && "新攻略".equals(title(0)));
    }

    @Test
    public void failedFirstPageShowsTheEmptyView() throws Exception {
        // The first page answering 500 shows the empty view and the network_error_retry toast, and
        // leaves the adapter empty.
        ApiServer.failNext("article/search", 500, "服务器错误");
        open(0);
        await(() -> activity.findViewById(R.id.vEmpty).getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.network_error_retry), ShadowToast.getTextOfLatestToast());
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
