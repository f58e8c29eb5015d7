package io.zaldatec.contatotecnordeste.posfullcor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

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
}
