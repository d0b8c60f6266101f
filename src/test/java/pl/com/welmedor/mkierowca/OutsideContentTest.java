/*
 * Covers screens that show content downloaded from the API: the FAQ list, the drawer articles, the
 * scanner preparation screen, and the dialogs shown when a download is empty, fails or finds no
 * network. Most tests open a screen from the main screen's drawer, take the intent it started from
 * the shadow, and build that activity with open. drawerItem reaches the drawer's rows by their
 * index inside the DrawerLayout's second child. Loss of network is simulated by clearing the
 * active network info, which is restored before a retry.
 */
package pl.com.welmedor.mkierowca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import pl.com.welmedor.mkierowca.activity.exam.view.ExamActivity;
import pl.com.welmedor.mkierowca.activity.faq.view.FaqActivity;
import pl.com.welmedor.mkierowca.activity.main.view.MainActivity;
import pl.com.welmedor.mkierowca.activity.outside_content.DefaultOutsideContentActivity;
import pl.com.welmedor.mkierowca.activity.scanner.PrepareScannerActivity;
import pl.com.welmedor.mkierowca.rest.api.MKierowcaApiGateway;
import pl.com.welmedor.mkierowca.utils.settings.StringPreferencesProperty;

public class OutsideContentTest extends AppTestBase {

    /**
     * The drawer's rows: 0 the textbook switch, then exam, FAQ, scanner, about, privacy, rules.
     */
    private static View drawerItem(MainActivity main, int index) {
        // The drawer panel is taken as the DrawerLayout's second child, so these indices depend on
        // the layout keeping that order.
        ViewGroup drawer = (ViewGroup) ((ViewGroup) main.findViewById(R.id.drawerLayout)).getChildAt(1);
        return drawer.getChildAt(index);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static <T extends android.app.Activity> T open(Class<T> activityClass, Intent intent) {
        return Robolectric.buildActivity(activityClass, intent).setup().get();
    }

    @Test
    public void faqListsArticlesAndOpensOneAnswerAtATime() throws Exception {
        MainActivity main = launchMain().get();
        drawerItem(main, 2).performClick();
        FaqActivity faq = open(FaqActivity.class, shadowOf(main).getNextStartedActivity());
        RecyclerView list = faq.findViewById(R.id.recyclerView);
        // The adapter appears once the download completes; the short advance then lets the list
        // lay out its rows.
        waitFor(() -> list.getAdapter() != null);
        advance(100);
        // The FAQ data served by apiServer holds five articles.
        assertEquals(5, list.getAdapter().getItemCount());

        View first = list.getChildAt(0);
        View second = list.getChildAt(1);
        assertEquals("Ile trwa egzamin teoretyczny?", text(first.findViewById(R.id.faqQuestion)));
        // Tapping a question expands its answer.
        first.findViewById(R.id.faqQuestion).performClick();
        assertEquals(View.VISIBLE, first.findViewById(R.id.faqAnswerLayout).getVisibility());
        assertTrue(text(first.findViewById(R.id.faqAnswer)).startsWith("Na udzielenie odpowiedzi na 32 pytania masz 25 minut."));

        // Opening a second answer collapses the first, so only one answer is open at a time.
        second.findViewById(R.id.faqQuestion).performClick();
        assertEquals(View.VISIBLE, second.findViewById(R.id.faqAnswerLayout).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.faqAnswerLayout).getVisibility());
    }

    @Test
    public void drawerArticlesShowTheirTitleAndFirstArticle() throws Exception {
        MainActivity main = launchMain().get();
        String[] titles = {"O EGZAMINIE", "POLITYKA PRYWATNOŚCI", "REGULAMIN"};
        // Each drawer row sends its own content id: row 4 sends 4, row 5 sends 3 and row 6 sends
        // 2.
        int[] contentIds = {4, 3, 2};
        for (int i = 0; i < 3; i++) {
            drawerItem(main, 4 + i).performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(contentIds[i], intent.getIntExtra("content_id", 0));
            DefaultOutsideContentActivity article = open(DefaultOutsideContentActivity.class, intent);
            TextView content = article.findViewById(R.id.contentTextView);
            // Waits for the downloaded text before checking the title.
            waitFor(() -> content.getText().length() > 0);
            assertEquals(titles[i], text(article.findViewById(R.id.titleTextView)));
            if (i == 1) {
                assertTrue(text(content).startsWith("Aplikacja nie zbiera danych osobowych."));
            }
        }
    }

    @Test
    public void emptyOrFailedArticleDownloadShowsServiceUnavailableThatCloses() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        DefaultOutsideContentActivity empty = open(DefaultOutsideContentActivity.class,
                DefaultOutsideContentActivity.newInstance(context, "BRAK", 5));
        press(dialogTitled(R.string.service_unavailable_title), DialogInterface.BUTTON_POSITIVE);
        assertTrue(empty.isFinishing());

        // A base URL the server does not serve makes this download fail.
        MKierowcaApiGateway.setBaseUrl(apiServer.getUrl() + "missing/");
        DefaultOutsideContentActivity failed = open(DefaultOutsideContentActivity.class,
                DefaultOutsideContentActivity.newInstance(context, "REGULAMIN", 2));
        press(dialogTitled(R.string.service_unavailable_title), DialogInterface.BUTTON_POSITIVE);
        assertTrue(failed.isFinishing());
    }

    @Test
    public void offlineDownloadScreensOfferRetryOrClose() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // With no active network the screens treat the device as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        FaqActivity faq = open(FaqActivity.class, FaqActivity.newInstance(context));
        AlertDialog offline = dialogTitled(R.string.no_connection_title);
        // The network is restored before the retry, so the positive button's second attempt loads
        // the list.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        press(offline, DialogInterface.BUTTON_POSITIVE);
        RecyclerView list = faq.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null);

        shadowOf(connectivity).setActiveNetworkInfo(null);
        ExamActivity exam = open(ExamActivity.class, ExamActivity.newInstance(context));
        // On the exam screen the negative button of the offline dialog closes it.
        press(dialogTitled(R.string.no_connection_title), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(exam.isFinishing());
    }

    @Test
    public void scannerPreparationOpensOnceAndStoresTheMarkersDate() throws Exception {
        MainActivity main = launchMain().get();
        // Three quick clicks may start the scanner screen only once; the null from the second
        // getNextStartedActivity proves there was no extra start.
        for (int i = 0; i < 3; i++) {
            drawerItem(main, 3).performClick();
        }
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertNull(shadowOf(main).getNextStartedActivity());

        find(main, R.id.pagerItem3).performClick();
        advance(100);
        // The textbook tab's scanner button is held to the same single start.
        for (int i = 0; i < 3; i++) {
            find(main, R.id.startScannerButton).performClick();
            advance(100);
        }
        assertEquals(PrepareScannerActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(main).getNextStartedActivity());

        // The scanner screen downloads the markers, shows their count and stores the server's
        // modification timestamp in settings.
        PrepareScannerActivity scanner = open(PrepareScannerActivity.class, intent);
        TextView markers = scanner.findViewById(R.id.markersTextView);
        waitFor(() -> markers.getText().length() > 0);
        assertEquals("Skaner gotowy, pobrane znaczniki: 4", text(markers));
        assertEquals("2026-12-01T10:00:00", StringPreferencesProperty.MARKERS_MODIFICATION_DATE.getSettingsValue());
    }
}
