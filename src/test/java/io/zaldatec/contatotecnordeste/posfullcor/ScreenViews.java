/*
 * Looks only at the direct children of the one layout the Form stub puts in the content view. It
 * returns the first child of the given type, in the order the views were added, and fails with
 * AssertionError when none is found.
 */
package io.zaldatec.contatotecnordeste.posfullcor;

import android.app.Activity;
import android.view.ViewGroup;

/** Finds the view that a component of the started screen added to it. */
final class ScreenViews {
    static <T> T find(Activity screen, Class<T> type) {
        ViewGroup layout = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (type.isInstance(layout.getChildAt(i))) {
                return type.cast(layout.getChildAt(i));
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " on the screen");
    }
}
