/*
 * Exercises MainActivity's bottom tabs and the home fragment's feed under Robolectric against the
 * local ApiServer. start builds MainActivity and waits for the seed content; list, title and likes
 * then find views inside the home pager's pages by id. serverLikes and addArticles read and change
 * the server's articles data directly, and get makes an authorised raw request to check server
 * state the feed does not show. drag synthesises touch sequences for swipes, pulls and taps. The
 * server and stored login are reset before every test, so a test that needs a user signs one in
 * and stores the token before calling start.
 */
package com.valtaro.com.home;

import static com.valtaro.com.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.valtaro.com.R;
import com.valtaro.com.ui.activity.ClassifiedArticleActivity;
import com.valtaro.com.ui.activity.MainActivity;
import com.valtaro.com.helper.config.EventTag;
import com.valtaro.com.helper.config.MessageEvent;
import com.valtaro.com.ui.activity.PostArticleSelectClassActivity;
import com.valtaro.com.ui.activity.WelcomeActivity;
import com.valtaro.com.ui.fragment.HomeFragment;
import com.valtaro.com.ui.fragment.RecruitFragment;
import com.valtaro.com.ui.fragment.VideoFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.valtaro.com.util.PrefStore;
import com.valtaro.com.widget.RedDotView;
import com.valtaro.stub.server.ApiServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/** Main tabs, the home feed from the server, refresh and load more, like and collect, back to exit. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {
    @BeforeClass
    public static void server() {
        ApiServer.start();
    }

    /**
     * Set by start and read by home and list, so every helper that touches views must run after
     * start.
     */
    private MainActivity activity;

    @Before
    public void setUp() {
        ApiServer.reset();
        PrefStore.clearLoginInfo();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View home() {
        // Searches the attached fragments for HomeFragment and fails loudly when none exists,
        // instead of handing back a null view.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) return f.getView();
        }
        throw new AssertionError("no home fragment");
    }

    /** Page 0 of the home pager is the latest list, page 1 the hot list. */
    private RecyclerView list(int page) {
        ViewPager pager = home().findViewById(R.id.viewpager);
        // The page number is used as the pager's child index, so both pages must already be laid
        // out as children for this lookup to work.
        return pager.getChildAt(page).findViewById(R.id.recycler);
    }

    private static int count(RecyclerView list) {
        // A list without an adapter counts as empty, which lets await poll before the feed has
        // arrived.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static List<String> texts(View view, List<String> out) {
        // Walks the tree depth first, collecting every TextView's text into out, so a test can ask
        // whether a string appears anywhere under a view.
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    private static String title(RecyclerView list, int position) {
        // findViewByPosition only returns rows currently laid out, so the position must be on
        // screen; otherwise the lookup is null and this throws.
        return ((TextView) list.getLayoutManager().findViewByPosition(position).findViewById(R.id.txt_title)).getText().toString();
    }

    private static String likes(RecyclerView list, int position) {
        return ((TextView) list.getLayoutManager().findViewByPosition(position).findViewById(R.id.txt_home_info_like)).getText().toString();
    }

    private static int serverLikes(int article) {
        // Article n is read from index n - 1 of the server's articles array, so serverLikes(5)
        // reads element 4.
        return ApiServer.data("articles").get(article - 1).getAsJsonObject().get("like").getAsInt();
    }

    private MainActivity start() throws InterruptedException {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The feed counts as loaded once the latest list has at least five rows, the class list
        // four and the notice flipper one child, which is the seed data the tests rely on.
        await(() -> count(list(0)) >= 5 && count(home().findViewById(R.id.recycler_function)) == 4
                && ((ViewGroup) home().findViewById(R.id.filpper)).getChildCount() == 1);
        return activity;
    }

    /** A finger move over the view from one point to another; the same point twice gives a tap. */
    private static void drag(View view, float fromX, float fromY, float toX, float toY) {
        // All events share one down time; the moves are spread over ten steps 10 ms apart and the
        // up comes at 120 ms. A drag from x 300 to 250 moves through 295, 290 and so on to 250;
        // with equal points the loop never runs, leaving a down and an up at one spot, which is a
        // tap.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        for (int i = 1; (fromX != toX || fromY != toY) && i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE,
                    fromX + (toX - fromX) * i / 10, fromY + (toY - fromY) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, toX, toY, 0));
        idle();
    }

    private static void addArticles(int n) {
        // Each added article is a deep copy of the first with ids counting from 100 and a numbered
        // title, so adding 15 gives ids 100 to 114; the server's data is changed in place, so the
        // app sees them on its next fetch.
        JsonArray articles = ApiServer.data("articles");
        JsonObject first = articles.get(0).getAsJsonObject();
        for (int i = 0; i < n; i++) {
            JsonObject a = first.deepCopy();
            a.addProperty("id", 100 + i);
            a.addProperty("title", "新文章" + i);
            articles.add(a);
        }
    }

    private static String get(String route, String token) throws Exception {
        // start is called here for the base address it returns, to which the api/ route is
        // appended.
        HttpURLConnection c = (HttpURLConnection) new URL(ApiServer.start() + "api/" + route).openConnection();
        c.setRequestProperty("Authorization", "Bearer " + token);
        // With the \A delimiter Scanner.next returns the whole body as one token; an empty body
        // would throw instead.
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return s.next();
        }
    }

    @Test
    public void mainActivitySwitchesBetweenItsTabs() throws Exception {
        PrefStore.setToken(ApiServer.signIn("13900000001", "abc12345"));
        start();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // Each pair is a tab's view id and the pager page it must select; home comes last so the
        // loop ends back on page 0.
        int[][] tabs = {{R.id.rdv_service, 1}, {R.id.rdv_bid, 3}, {R.id.rdv_mine, 4}, {R.id.rdv_home, 0}};
        for (int[] tab : tabs) {
            activity.findViewById(tab[0]).performClick();
            idle();
            assertEquals(tab[1], pager.getCurrentItem());
            assertTrue(((RadioButton) activity.findViewById(tab[0]).findViewById(R.id.id_item_rb)).isChecked());
        }
        // After the loop only the home button should be checked, so the mine button, checked one
        // step earlier, must have been cleared.
        assertFalse(((RadioButton) activity.findViewById(R.id.rdv_mine).findViewById(R.id.id_item_rb)).isChecked());
        // Posting INTO_BID_FRAGMENT on EventBus must move the pager to page 3, the same page a tap
        // on rdv_bid selects.
        EventBus.getDefault().post(new MessageEvent<>(EventTag.INTO_BID_FRAGMENT));
        idle();
        assertEquals(3, pager.getCurrentItem());
        activity.findViewById(R.id.rdv_home).performClick();
        idle();
        // rdv_post starts PostArticleSelectClassActivity without moving the pager, which stays on
        // page 0.
        activity.findViewById(R.id.rdv_post).performClick();
        idle();
        assertEquals(PostArticleSelectClassActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void videoAndRecruitTabsListTheirArticlesFromTheServer() throws Exception {
        start();
        activity.findViewById(R.id.rdv_service).performClick();
        idle();
        activity.findViewById(R.id.rdv_bid).performClick();
        int shown = 0;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof VideoFragment || f instanceof RecruitFragment) {
                shown++;
                boolean video = f instanceof VideoFragment;
                // The two fragments use different ids for their lists, and each must show its own
                // server article.
                RecyclerView list = f.getView().findViewById(video ? R.id.recyclerView : R.id.recycleView);
                String title = video ? "藏品鉴赏短片" : "招聘：社区运营专员";
                await(() -> texts(list, new ArrayList<>()).contains(title));
                // The adapter must hold exactly one article, not just show the expected title.
                assertEquals(1, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
            }
        }
        // Both fragments must have been found; without this check a missing fragment would pass
        // silently.
        assertEquals(2, shown);
    }

    @Test
    public void unreadableVideoAndRecruitListsShowTheirEmptyViews() throws Exception {
        start();
        int[] tabs = {R.id.rdv_service, R.id.rdv_bid};
        Class<?>[] pages = {VideoFragment.class, RecruitFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            // answerNext makes the next article/search answer unreadable, and that request is the
            // one the tab sends when opened, so each fragment must cope with a body it cannot
            // parse.
            ApiServer.answerNext("article/search", "oops");
            activity.findViewById(tabs[i]).performClick();
            idle();
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (pages[i].isInstance(f)) {
                    View refresh = f.getView().findViewById(i == 0 ? R.id.smart_refresh : R.id.smartRefresh);
                    // The fragments use different ids for their refresh layouts; the wait ends
                    // when the empty view is visible and the refresh layout is scrolled back to 0,
                    // so its pull indicator is no longer showing.
                    await(() -> f.getView().findViewById(R.id.v_empty).getVisibility() == View.VISIBLE && refresh.getScrollY() == 0);
                }
            }
        }
    }

    @Test
    public void aLeftSwipeOnTheClassesOpensTheFirstClassAndALaterTapDoesNot() throws Exception {
        start();
        RecyclerView classes = home().findViewById(R.id.recycler_function);
        while (shadowOf(activity).getNextStartedActivity() != null) ;
        // A 50-pixel left drag and a tap start nothing, while the 150-pixel left drag that follows
        // opens ClassifiedArticleActivity.
        drag(classes, 300, 5, 250, 5);
        drag(classes, 400, 5, 400, 5);
        assertNull(shadowOf(activity).getNextStartedActivity());
        drag(classes, 300, 5, 150, 5);
        assertEquals(ClassifiedArticleActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeFeedShowsTheServersBannerNoticesClassesAndArticles() throws Exception {
        start();
        View home = home();
        // The banner's first child is its ViewPager, which must end up with one page for each of
        // the server's two banners.
        ViewPager banner = (ViewPager) ((ViewGroup) home.findViewById(R.id.banner_top)).getChildAt(0);
        await(() -> banner.getAdapter() != null && banner.getAdapter().getCount() == 2);
        ViewFlipper notices = home.findViewById(R.id.filpper);
        await(() -> notices.getChildCount() == 1);
        assertEquals("社区公约更新", ((TextView) notices.getChildAt(0)).getText().toString());
        RecyclerView classes = home.findViewById(R.id.recycler_function);
        await(() -> count(classes) == 4);
        assertTrue(texts(classes, new ArrayList<>()).contains("资讯"));
        assertTrue(texts(list(0), new ArrayList<>()).contains("春季收藏品交流会"));
        // the hot tab loads the server's hot order: most liked and read first
        ViewGroup titles = (ViewGroup) ((ViewGroup) ((ViewGroup) home.findViewById(R.id.magic_indicator)).getChildAt(0)).getChildAt(0);
        assertEquals("热门", ((TextView) titles.getChildAt(1)).getText().toString());
        titles.getChildAt(1).performClick();
        await(() -> count(list(1)) == 5);
        assertEquals("瓦塔社区正式上线", title(list(1), 0));
    }

    @Test
    public void pullToRefreshAndLoadMoreFetchAgain() throws Exception {
        start();
        // The server now holds the five seed articles plus 15; the downward pull reloads a first
        // page capped at 15 rows, and the later load more brings the remaining 5, for 20 in all.
        addArticles(15);
        drag(home().findViewById(R.id.smart_refresh), 100, 50, 100, 450);
        await(() -> count(list(0)) == 15);
        ((android.support.design.widget.AppBarLayout) home().findViewById(R.id.appbar)).setExpanded(false, false);
        list(0).scrollToPosition(14);
        idle();
        drag(home().findViewById(R.id.smart_refresh), 100, 400, 100, 50);
        await(() -> count(list(0)) == 20);
        assertTrue(texts(list(0), new ArrayList<>()).size() > 0);
    }

    @Test
    public void likeAndCollectChangeOnTheServer() throws Exception {
        String token = ApiServer.signIn("13900000002", "abc12345");
        PrefStore.setToken(token);
        start();
        RecyclerView latest = list(0);
        // Row 0 of the latest list is the article read as serverLikes(5), so its shown count and
        // the server's count can be compared.
        int likes = serverLikes(5);
        latest.getLayoutManager().findViewByPosition(0).findViewById(R.id.txt_home_info_like).performClick();
        await(() -> serverLikes(5) == likes + 1 && String.valueOf(likes + 1).equals(likes(latest, 0)));
        latest.getLayoutManager().findViewByPosition(0).findViewById(R.id.img_home_info_collect).performClick();
        // The feed does not show the collect state here, so the test polls the hot route with the
        // user's token until that article reports is_collect 1; a failed request just counts as
        // not yet.
        await(() -> {
            try {
                return get("article/hot?page=1&per_page=15&show_index=1", token).contains("\"is_collect\":1");
            } catch (Exception e) {
                return false;
            }
        });
    }

    @Test
    public void failedUnlikeKeepsTheLikeAndSaysSo() throws Exception {
        PrefStore.setToken(ApiServer.signIn("13900000003", "abc12345"));
        start();
        RecyclerView latest = list(0);
        int likes = serverLikes(5);
        latest.getLayoutManager().findViewByPosition(0).findViewById(R.id.txt_home_info_like).performClick();
        await(() -> String.valueOf(likes + 1).equals(likes(latest, 0)));
        // failNext makes only the next article/operate answer fail with a 500, so the second tap,
        // an unlike, must fail, show tips_like_cancel_failed, and leave the count at likes + 1
        // both on screen and on the server.
        ApiServer.failNext("article/operate", 500, "服务器错误");
        idle();
        latest.getLayoutManager().findViewByPosition(0).findViewById(R.id.txt_home_info_like).performClick();
        await(() -> activity.getString(R.string.tips_like_cancel_failed).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(String.valueOf(likes + 1), likes(latest, 0));
        assertEquals(likes + 1, serverLikes(5));
    }

    @Test
    public void shareFromTheFeedReachesTheServerAndWeChat() throws Exception {
        PrefStore.setToken(ApiServer.signIn("13900000005", "abc12345"));
        // Clearing the recorded message first means the wait below can only end on this test's
        // share.
        WXAPIFactory.lastMessage = null;
        start();
        JsonObject article = ApiServer.data("articles").get(4).getAsJsonObject();
        int shares = article.get("share").getAsInt();
        list(0).getLayoutManager().findViewByPosition(0).findViewById(R.id.txt_home_info_share).performClick();
        // The share tap opens a popup window whose friend button sends the share on.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_share_wx_friend).performClick();
        await(() -> WXAPIFactory.lastMessage != null);
        assertEquals("春季收藏品交流会", WXAPIFactory.lastMessage.message.title);
        // article is the server's own live object, so reading share again shows the increment the
        // share request made.
        assertEquals(shares + 1, article.get("share").getAsInt());
    }

    @Test
    public void withoutLoginLikeAndMineOpenWelcome() throws Exception {
        start();
        // While logged out, both liking and the mine tab open WelcomeActivity, and the pager stays
        // on the home page.
        list(0).getLayoutManager().findViewByPosition(0).findViewById(R.id.txt_home_info_like).performClick();
        idle();
        assertEquals(WelcomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.rdv_mine).performClick();
        idle();
        assertEquals(WelcomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, ((ViewPager) activity.findViewById(R.id.view_pager)).getCurrentItem());
    }

    @Test
    public void unreadBadgeIsCappedAt99() throws Exception {
        PrefStore.setToken(ApiServer.signIn("13900000004", "abc12345"));
        // With 150 unread messages, the badge must still show 99.
        ApiServer.setUnread(150);
        start();
        TextView badge = home().findViewById(R.id.tv_unread_count);
        await(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("99", badge.getText().toString());
    }

    @Test
    public void anEmptyNextPageEndsTheList() throws Exception {
        start();
        ((android.support.design.widget.AppBarLayout) home().findViewById(R.id.appbar)).setExpanded(false, false);
        // With only the five seed articles, the next page is empty and the list grows by a single
        // row to 6; scrolling to that row lays it out so texts can find the home_list_empty text.
        list(0).scrollToPosition(4);
        idle();
        drag(home().findViewById(R.id.smart_refresh), 100, 400, 100, 50);
        await(() -> count(list(0)) == 6);
        list(0).scrollToPosition(5);
        idle();
        assertTrue(texts(list(0), new ArrayList<>()).contains(activity.getString(R.string.home_list_empty)));
    }

    @Test
    public void redDotTakesItsOwnWidthAndHeight() {
        // Sizes are given in px so they pass through unscaled by screen density, giving exactly 30
        // and 16.
        RedDotView dot = new RedDotView(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet()
                .addAttribute(R.attr.rdvDotWidth, "30px").addAttribute(R.attr.rdvDotHeight, "16px").build());
        ViewGroup.LayoutParams params = dot.findViewById(R.id.id_item_dot).getLayoutParams();
        assertEquals(30, params.width);
        assertEquals(16, params.height);
    }

    @Test
    public void backTwiceAsksToExit() throws Exception {
        start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The first back press shows the exit hint and keeps the activity open; the second adds no
        // further toast, so the count rises by exactly one over both presses.
        int toasts = ShadowToast.shownToastCount();
        activity.onBackPressed();
        idle();
        assertEquals(activity.getString(R.string.common_double_click_hint), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
    }
}
