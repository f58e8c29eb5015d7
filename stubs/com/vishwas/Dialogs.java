// Stand-in for the Dialogs extension: here its list picker, which fires AfterListPick with the tapped item.
package com.vishwas;

import android.app.AlertDialog;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import gnu.lists.LList;
import java.util.Arrays;

public class Dialogs implements Component {
    private final Form form;
    private boolean lightTheme;

    public Dialogs(Form form) {
        this.form = form;
    }

    public void LightTheme(boolean light) {
        lightTheme = light;
    }

    public void ShowListPicker(String title, LList items, boolean cancelable) {
        String[] choices = Arrays.stream(items.toArray()).map(String::valueOf).toArray(String[]::new);
        int theme = lightTheme ? android.R.style.Theme_DeviceDefault_Light_Dialog_Alert : android.R.style.Theme_DeviceDefault_Dialog_Alert;
        new AlertDialog.Builder(form, theme)
                .setTitle(title)
                .setItems(choices, (dialog, which) -> AfterListPick(choices[which]))
                .setCancelable(cancelable)
                .show();
    }

    public void AfterListPick(String item) {
        EventDispatcher.dispatchEvent(this, "AfterListPick", item);
    }
}
