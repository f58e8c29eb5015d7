package io.zaldatec.contatotecnordeste.posfullcor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import gnu.lists.LList;
import kawa.lib.misc;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ImportG3H7G7Test {
    private static final String HOME = "https://app.storefront.example";
    private ImportG3H7G7 screen;
    private WebView webView;

    @Before
    public void start() {
        screen = Robolectric.buildActivity(ImportG3H7G7.class).setup().get();
        webView = ScreenViews.find(screen, WebView.class);
    }

    @Test
    public void startsWithItsComponentsAndHomePage() {
        for (Object component : new Object[]{screen.Label1, screen.Web_Viewer1, screen.Web1, screen.Download1,
                screen.Notifier1, screen.Dialogs1, screen.KIO4_Terminal1, screen.Shell1}) {
            assertNotNull(component);
        }
        assertEquals(HOME, shadowOf(webView).getLastLoadedUrl());
        TextView label = ScreenViews.find(screen, TextView.class);
        assertEquals(View.GONE, label.getVisibility());
        assertEquals("Text for Label1", label.getText().toString());
        assertEquals("ImportG3H7G7", screen.getTitle().toString());
        assertSame(LList.Empty, screen.global$Mnvar$Mnenvironment.get(misc.string$To$Symbol("g$list")));
    }

    private void offerDownload(String url, String contentDisposition) {
        shadowOf(webView).getDownloadListener().onDownloadStart(url, "test", contentDisposition, "application/pdf", 1024);
    }

    private ShadowDownloadManager downloads() {
        return shadowOf((DownloadManager) screen.getSystemService(Context.DOWNLOAD_SERVICE));
    }

    /** Asserts the one request that was enqueued: its URL, title and file in the public Downloads folder. */
    private void assertRequested(String url, String title, String fileName) {
        assertEquals(1, downloads().getRequestCount());
        DownloadManager.Request request = downloads().getRequest(0);
        assertEquals(url, shadowOf(request).getUri().toString());
        assertEquals(title, shadowOf(request).getTitle().toString());
        assertTrue(shadowOf(request).getDestination().getPath().endsWith("/Download/" + fileName));
    }

    @Test
    public void backGoesBackInTheViewerUntilTheHomePage() {
        shadowOf(webView).pushEntryToHistory(HOME + "/login");
        shadowOf(webView).pushEntryToHistory(HOME);
        screen.onBackPressed();
        assertEquals(HOME, webView.getUrl());
        assertFalse(screen.isFinishing());
        shadowOf(webView).pushEntryToHistory(HOME + "/cart");
        screen.onBackPressed();
        assertEquals(HOME, webView.getUrl());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aDownloadNamedByItsHeaderIsOffered() {
        offerDownload(HOME + "/get?id=7", "attachment; filename=\"report.pdf\"");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("report.pdf", shadowOf(dialog).getTitle().toString());
        assertArrayEquals(new CharSequence[]{"Download", "Cancel"}, shadowOf(dialog).getItems());
        screen.Download1.Download();
        assertRequested(HOME + "/get?id=7", "report.pdf", "report.pdf");
    }

    @Test
    public void aDownloadWithoutHeaderIsNamedFromTheDecodedUrl() {
        offerDownload(HOME + "/files/price%20list.pdf", "");
        assertEquals("price list.pdf", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        screen.Download1.Download();
        assertRequested(HOME + "/files/price%20list.pdf", "price list.pdf", "price list.pdf");
    }

    @Test
    public void pickingDownloadStartsItAndCancelDoesNothing() {
        offerDownload(HOME + "/get?id=7", "attachment; filename=\"report.pdf\"");
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, downloads().getRequestCount());
        assertNull(ShadowToast.getTextOfLatestToast());
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertRequested(HOME + "/get?id=7", "report.pdf", "report.pdf");
        assertEquals("Downloading..", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTimeoutOfWeb1OpensScreen1() {
        screen.Web1.TimedOut(HOME);
        assertEquals("io.zaldatec.contatotecnordeste.posfullcor.Screen1",
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
