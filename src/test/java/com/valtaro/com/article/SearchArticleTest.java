/*
 * Tests the article search screen under Robolectric against the stub server, with fresh server
 * data and a new screen for every test. search types a keyword and fires the keyboard search
 * action, and text reads one row of either list after idling the looper. The tests cover results,
 * the empty view, a search history kept in PrefStore under search_keyword_history, and its
 * confirmed deletion.
 */
package com.valtaro.com.article;

import static com.valtaro.com.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.valtaro.com.R;
import com.valtaro.com.ui.activity.ArticleDetailWebActivity;
import com.valtaro.com.ui.activity.SearchArticleActivity;
import com.valtaro.com.util.PrefStore;
import com.valtaro.stub.server.ApiServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SearchArticleTest {
    @BeforeClass
    public static void server() {
        ApiServer.start();
    }

    private SearchArticleActivity activity;
    private EditText keyword;
    private RecyclerView results;

    @Before
    public void setUp() {
        ArticleTests.init();
        // Field setup for every test: the screen is built, made visible, and its keyword field and
        // result list are kept.
        activity = Robolectric.buildActivity(SearchArticleActivity.class).setup().visible().get();
        keyword = activity.findViewById(R.id.et_keyword);
        results = activity.findViewById(R.id.recycler_view);
    }

    /**
     * Firing IME_ACTION_SEARCH on the field runs the same search the keyboard's search key would.
     */
    private void search(String text) {
        keyword.setText(text);
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /**
     * Idles first so the holder at this position is bound; an unbound position gives a null
     * holder.
     */
    private String text(RecyclerView list, int position, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void keywordSearchShowsResultsAndHistory() throws Exception {
        // One seeded article matches; its row shows the title and the name of its class as the
        // source.
        search("入门");
        await(() -> results.getAdapter().getItemCount() == 1);
        assertEquals("新手入门指南", text(results, 0, R.id.txt_title));
        assertEquals("攻略", text(results, 0, R.id.txt_item_article_search_source));

        // Tapping a result starts the detail screen.
        results.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(ArticleDetailWebActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // A keyword with no match shows v_empty.
        search("没有这样的文章");
        await(() -> activity.findViewById(R.id.v_empty).getVisibility() == View.VISIBLE);

        // Clearing the keyword shows the history, newest first: the second search at 0 and the
        // first at 1.
        activity.findViewById(R.id.btn_clear).performClick();
        RecyclerView history = activity.findViewById(R.id.recycler_view_history);
        await(() -> history.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.v_search_history).getVisibility());
        assertEquals("没有这样的文章", text(history, 0, R.id.txt_search_history));
        assertEquals("入门", text(history, 1, R.id.txt_search_history));

        // Tapping an entry puts it back in the field and runs that search again.
        history.findViewHolderForAdapterPosition(1).itemView.performClick();
        await(() -> results.getAdapter().getItemCount() == 1 && results.getVisibility() == View.VISIBLE);
        assertEquals("入门", keyword.getText().toString());
    }

    @Test
    public void confirmedDeleteClearsTheHistory() throws Exception {
        search("入门");
        await(() -> results.getAdapter().getItemCount() == 1);
        activity.findViewById(R.id.btn_clear).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.v_search_history).getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        // Deleting asks for confirmation in an AlertDialog whose message is the str_ok string; the
        // positive button empties the stored history and hides the view.
        activity.findViewById(R.id.delete_history).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.str_ok), shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.findViewById(R.id.v_search_history).getVisibility());
        assertTrue(PrefStore.getString("search_keyword_history").isEmpty());
    }

    @Test
    public void anUnreadableFirstPageShowsTheEmptyView() throws Exception {
        // The next search answers with a body that can't be parsed, which must still end in the
        // empty view.
        ApiServer.answerNext("article/search", "oops");
        search("入门");
        await(() -> activity.findViewById(R.id.v_empty).getVisibility() == View.VISIBLE);
    }

    @Test
    public void emptySearchShowsItsMessage() throws Exception {
        // An empty keyword is refused with a toast and adds nothing to the history.
        search("");
        assertEquals(activity.getString(R.string.str_search_keyword_not_empty), ShadowToast.getTextOfLatestToast());
        assertTrue(PrefStore.getString("search_keyword_history").isEmpty());
    }
}
