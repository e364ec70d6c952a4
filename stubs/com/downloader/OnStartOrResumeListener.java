// Stand-in for PRDownloader's OnStartOrResumeListener (library not served here): callback run on the main thread.
package com.downloader;

public interface OnStartOrResumeListener {

    void onStartOrResume();
}
