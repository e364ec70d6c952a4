// Stand-in for PRDownloader's Error (library not served here): handed to onError when a
// download fails; the project reads nothing from it.
package com.downloader;

public class Error {
}
