// Stand-in for PRDownloader's OnCancelListener (library not served here): callback run on the main thread.
package com.downloader;

public interface OnCancelListener {

    void onCancel();
}
