// Stand-in for App Inventor's Web: the non-visible web component, here its URL decoding and its TimedOut event.
package com.google.appinventor.components.runtime;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public class Web implements Component {
    public Web(Form form) {
    }

    public String UriDecode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }

    /** Fired when a request to url took longer than its timeout. */
    public void TimedOut(String url) {
        EventDispatcher.dispatchEvent(this, "TimedOut", url);
    }
}
