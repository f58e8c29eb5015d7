// Stand-in for the KIO4_Terminal extension. The screen creates it and calls none of its members.
package com.KIO4_Terminal;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;

public class KIO4_Terminal implements Component {
    public KIO4_Terminal(Form form) {
    }
}
