// Stand-in for PRDownloader's OnProgressListener (library not served here): callback run on the main thread.
package com.downloader;

public interface OnProgressListener {

    void onProgress(Progress progress);
}
