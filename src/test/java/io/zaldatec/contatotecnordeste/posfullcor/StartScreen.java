/*
 * Prints what the started screen shows instead of asserting it. For each component name it reads
 * the public field of that name by reflection and reports the field's declared type, marking a
 * null field as not created. It then prints Label1's text and visibility and the URL the WebView
 * last loaded.
 */
package io.zaldatec.contatotecnordeste.posfullcor;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the screen under Robolectric and prints what it shows: mvn test -Dtest=StartScreen */
@RunWith(RobolectricTestRunner.class)
public class StartScreen {
    @Test
    public void start() throws Exception {
        ImportG3H7G7 screen = Robolectric.buildActivity(ImportG3H7G7.class).setup().get();
        System.out.println("Screen " + screen.getTitle() + " in " + screen.getPackageName());
        for (String name : new String[]{"Label1", "Web_Viewer1", "Web1", "Download1", "Notifier1", "Dialogs1", "KIO4_Terminal1", "Shell1"}) {
            // getField finds only public fields, so a name that is not one throws
            // NoSuchFieldException and ends the run.
            Field field = ImportG3H7G7.class.getField(name);
            System.out.println("component " + name + ": " + field.getType().getName() + (field.get(screen) != null ? "" : " (not created)"));
        }
        TextView label = ScreenViews.find(screen, TextView.class);
        System.out.println("Label1 text: \"" + label.getText() + "\", " + (label.getVisibility() == View.VISIBLE ? "visible" : "hidden"));
        System.out.println("Web_Viewer1 loaded: " + shadowOf(ScreenViews.find(screen, WebView.class)).getLastLoadedUrl());
    }
}
