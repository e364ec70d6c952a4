// Stand-in for PRDownloader's OnPauseListener (library not served here): callback run on the main thread.
package com.downloader;

public interface OnPauseListener {

    void onPause();
}
