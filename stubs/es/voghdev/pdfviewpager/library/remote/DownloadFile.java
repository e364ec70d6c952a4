// Stand-in for PdfViewPager's DownloadFile (library not served here): only its Listener is used, the
// callbacks of a file download.
package es.voghdev.pdfviewpager.library.remote;

/**
 * This stub declares no download method, unlike PdfViewPager's DownloadFile, which has
 * download(url, destinationPath).
 */
public interface DownloadFile {

    interface Listener {
        void onSuccess(String url, String destinationPath);

        void onFailure(Exception e);

        void onProgressUpdate(int progress, int total);
    }
}
