// Stand-in for PRDownloader's OnDownloadListener (library not served here): callback run on the main thread.
package com.downloader;

public interface OnDownloadListener {

    void onDownloadComplete();
    void onError(Error error);
}
