/*
 * Drives a started ImportG3H7G7 under Robolectric from the outside: through the WebView's shadow,
 * the Web1 and Download1 components, EventDispatcher, and procedures bound into the form
 * environment. It then checks the dialogs, toasts, download requests, started activities and log
 * lines that result. Tests that click a dialog idle the main looper before asserting, since the
 * click is handled there, and many read only the latest dialog or toast, so the order of actions
 * within a test matters.
 */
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
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Web;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import java.util.ArrayList;
import java.util.List;
import kawa.lib.misc;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ImportG3H7G7Test {
    private static final String HOME = "https://app.storefront.example";
    private ImportG3H7G7 screen;
    private WebView webView;

    @Before
    public void start() {
        // setup() creates, starts and resumes the activity, so Form.onCreate has already run
        // $define and fired Initialize before any test body runs.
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
        // The expected value is GONE rather than INVISIBLE because the Label stub maps
        // Visible(false) to GONE.
        assertEquals(View.GONE, label.getVisibility());
        assertEquals("Text for Label1", label.getText().toString());
        assertEquals("ImportG3H7G7", screen.getTitle().toString());
        // g$list is found by its interned symbol in the global variable environment, and
        // LList.Empty is compared by identity as the one empty list.
        assertSame(LList.Empty, screen.global$Mnvar$Mnenvironment.get(misc.string$To$Symbol("g$list")));
    }

    private void offerDownload(String url, String contentDisposition) {
        // This stands in for the browser. The WebViewer stub's listener drops the user agent and
        // forwards the URL, content disposition, MIME type and the length 1024 as OnDownloadStart.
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
        // HOME is current, yet Back neither leaves it nor finishes the screen. Form.onBackPressed
        // finishes only when no BackPressed handler took the event, so a handler did.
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
        // The title comes from the quoted filename in the Content-Disposition header, not from the
        // URL, whose last part is get?id=7.
        offerDownload(HOME + "/get?id=7", "attachment; filename=\"report.pdf\"");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("report.pdf", shadowOf(dialog).getTitle().toString());
        assertArrayEquals(new CharSequence[]{"Download", "Cancel"}, shadowOf(dialog).getItems());
    }

    @Test
    public void aDownloadWithoutHeaderIsNamedFromTheDecodedUrl() {
        // With an empty header the name comes from the URL: price%20list.pdf, with %20 decoded to
        // a space, gives price list.pdf.
        offerDownload(HOME + "/files/price%20list.pdf", "");
        assertEquals("price list.pdf", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        // Calling Download directly shows that the offer already set Download1's properties. The
        // URL stays encoded, while the title and file name are decoded.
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
        // getLatestAlertDialog still returns the offer, since Cancel (item 1) showed no other
        // dialog. Item 0 is Download.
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

    /** Binds name in the screen's environment to a handler that records its arguments, then throws thrown if given. */
    private List<Object[]> bind(String name, RuntimeException thrown) {
        // The list is live: each later call of the procedure appends its argument array, so tests
        // read it after firing events.
        List<Object[]> calls = new ArrayList<>();
        screen.addToFormEnvironment(misc.string$To$Symbol(name), new Procedure() {
            @Override
            public Object applyN(Object[] args) {
                calls.add(args);
                if (thrown != null) {
                    // Throwing from inside the handler lets a test feed StopBlocksExecution or
                    // PermissionException into the screen's event dispatch.
                    throw thrown;
                }
                return null;
            }
        });
        return calls;
    }

    private void assertAlert(String title, String message) {
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(title, shadowOf(alert).getTitle().toString());
        assertEquals(message, shadowOf(alert).getMessage().toString());
        // Clicking the neutral button runs RuntimeErrorAlert's listener, which finishes the
        // activity once the main looper is idled. Tests that check isFinishing afterwards depend
        // on this.
        alert.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aRuntimeErrorInAHandlerIsShownAndEndsTheScreen() {
        offerDownload("/", "");
        // The error raised inside the OnDownloadStart handler does not reach this caller. It is
        // shown as an alert titled with its error type, and the alert's button ends the screen.
        assertAlert("Invalid list operation", "Select list item: index 0 is not in a list of length 0");
        assertTrue(screen.isFinishing());
    }

    @Test
    public void genericHandlersHearWhetherAStoppedOrNormalHandlerTookTheEvent() {
        List<Object[]> generic = bind("any$Web$TimedOut", null);
        // The screen's own Web1$TimedOut takes the event, so dispatchEvent answers true and the
        // generic handler is told notAlreadyHandled false.
        assertTrue(EventDispatcher.dispatchEvent(screen.Web1, "TimedOut", HOME));
        // A handler ending in StopBlocksExecution counts as not handled. dispatchEvent answers
        // false, the generic handler hears true, and no error alert appears.
        bind("Web1$TimedOut", new StopBlocksExecution());
        assertFalse(EventDispatcher.dispatchEvent(screen.Web1, "TimedOut", HOME));
        assertEquals(2, generic.size());
        assertArrayEquals(new Object[]{screen.Web1, false, HOME}, generic.get(0));
        assertArrayEquals(new Object[]{screen.Web1, true, HOME}, generic.get(1));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void aMissingPermissionRaisesPermissionDeniedExceptInPermissionNeeded() {
        List<Object[]> denied = bind("ImportG3H7G7$PermissionDenied", null);
        // The stub EventDispatcher hands an event only to names registered for it, so the screen
        // must be registered under its own name for PermissionDenied to reach the bound handler.
        EventDispatcher.registerEventForDelegation(screen, "ImportG3H7G7", "PermissionDenied");
        bind("Web1$TimedOut", new PermissionException("android.permission.INTERNET"));
        screen.Web1.TimedOut(HOME);
        // Web1$TimedOut throws for INTERNET, and PermissionDenied receives the component, TimedOut
        // as the function name, and the permission.
        assertArrayEquals(new Object[]{screen.Web1, "TimedOut", "android.permission.INTERNET"}, denied.get(0));
        bind("ImportG3H7G7$PermissionNeeded", new PermissionException("android.permission.CAMERA"));
        EventDispatcher.registerEventForDelegation(screen, "ImportG3H7G7", "PermissionNeeded");
        // A PermissionException thrown by the PermissionNeeded handler itself is not turned into
        // PermissionDenied, which keeps the denied handler at one call. It is shown instead as a
        // Runtime Error carrying the exception's message.
        EventDispatcher.dispatchEvent(screen, "PermissionNeeded");
        assertEquals(1, denied.size());
        assertAlert("Runtime Error", "Permission not granted: android.permission.CAMERA");
    }

    @Test
    public void eventsReachOnlyTheComponentBoundUnderTheirName() {
        // A new Web that the screen never named is reached by no registered name, so dispatchEvent
        // answers false and no screen is opened.
        assertFalse(EventDispatcher.dispatchEvent(new Web(screen), "TimedOut", HOME));
        assertNull(shadowOf(screen).getNextStartedActivity());
        // Ghost is registered while nothing is bound under it, and firing TimedOut must pass it by
        // without an error.
        EventDispatcher.registerEventForDelegation(screen, "Ghost", "TimedOut");
        screen.Web1.TimedOut(HOME);
        screen.addToFormEnvironment(misc.string$To$Symbol("Ghost"), screen.Web1);
        List<Object[]> ghost = bind("Ghost$TimedOut", null);
        screen.Web1.TimedOut(HOME);
        assertTrue(ghost.isEmpty());
    }

    @Test
    public void sendErrorReachesRetValManager() throws Throwable {
        screen.send$Mnerror.apply1("boom");
        // The text reaches RetValManager.sendError, whose stub logs it under the RetValManager
        // tag, where ShadowLog captures it.
        assertEquals("boom", ShadowLog.getLogsForTag("RetValManager").get(0).msg);
    }

    /** The screen as its blocks make it, but for a failure at the end of run(). */
    public static class FailingScreen extends ImportG3H7G7 {
        @Override
        public void run() {
            // super.run() goes first, so every definition is made before the throw and only the
            // final step fails.
            super.run();
            throw new IllegalStateException("run failed");
        }
    }

    @Test
    public void aFailureInRunIsShownAndCreationGoesOn() {
        FailingScreen failing = Robolectric.buildActivity(FailingScreen.class).setup().get();
        // Creation went on past the failure: the WebView still loaded HOME.
        assertEquals(HOME, shadowOf(ScreenViews.find(failing, WebView.class)).getLastLoadedUrl());
        assertAlert("Runtime Error", "run failed");
    }

    @Test
    public void symbolAppendJoinsTheNamesOfItsSymbols() throws Throwable {
        // Kawa interns symbols made by string->symbol, so assertSame holds only if symbolAppend
        // returns the interned symbol of the joined name: Web1, $ and TimedOut give Web1$TimedOut.
        assertSame(misc.string$To$Symbol("Web1$TimedOut"), ImportG3H7G7.symbolAppend(new Object[]{
                misc.string$To$Symbol("Web1"), misc.string$To$Symbol("$"), misc.string$To$Symbol("TimedOut")}));
    }
}
