// Stand-in for App Inventor's Label: a line of text on the screen.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.TextView;

public class Label implements Component {
    private final TextView view;

    public Label(Form form) {
        view = new TextView(form);
        form.add(view);
    }

    public void Clickable(boolean clickable) {
        view.setClickable(clickable);
    }

    public String Text() {
        return view.getText().toString();
    }

    public void Text(String text) {
        view.setText(text);
    }

    public void Visible(boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
