// Stand-in for Kodular's Download component: hands a file download to Android's DownloadManager.
package com.google.appinventor.components.runtime;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

public class Download implements Component {
    private final Form form;
    private String downloadUrl = "";
    private String saveFileAs = "";
    private String title = "";

    public Download(Form form) {
        this.form = form;
    }

    public void DownloadUrl(String url) {
        downloadUrl = url;
    }

    public void SaveFileAs(String fileName) {
        saveFileAs = fileName;
    }

    public void Title(String text) {
        title = text;
    }

    /** Downloads DownloadUrl into the public Downloads folder as SaveFileAs, titled Title. */
    public void Download() {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrl))
                .setTitle(title)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, saveFileAs);
        ((DownloadManager) form.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }
}
