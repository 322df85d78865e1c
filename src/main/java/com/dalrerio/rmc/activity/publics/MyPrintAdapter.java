/*
 * Print adapter that passes one PDF file to the Android print system unchanged. onLayout reports a
 * document named after the file with an unknown page count, and onWrite copies the file's bytes to
 * the destination descriptor in 1 KB chunks, checking cancellation between chunks. The framework
 * calls onLayout before onWrite, and filePath is the only state they share.
 */
package com.dalrerio.rmc.activity.publics;

import android.content.Context;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Hands a downloaded PDF file to the Android print framework as it is: the layout step only
 * names the document, and the write step copies the file's bytes to the printer's output.
 */
public class MyPrintAdapter extends PrintDocumentAdapter {

    /**
     * Read again on every onWrite, so the file must still exist when printing starts or the write
     * fails.
     */
    private String filePath;

    /**
     * The context is what callers have at hand; only the file path is kept.
     */
    public MyPrintAdapter(Context context, String filePath) {
        this.filePath = filePath;
    }

    @Override
    public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal,
                         LayoutResultCallback callback, Bundle extras) {
        // A cancelled layout reports no document info at all.
        if (cancellationSignal.isCanceled()) {
            callback.onLayoutCancelled();
            return;
        }
        // The name is the path's last segment, e.g. a/b/report.pdf gives report.pdf; the page
        // count stays unknown because the PDF is never parsed.
        PrintDocumentInfo info = new PrintDocumentInfo.Builder(new File(filePath).getName())
                .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                .setPageCount(PrintDocumentInfo.PAGE_COUNT_UNKNOWN)
                .build();
        // true reports the content as changed, so the framework goes on to request a write.
        callback.onLayoutFinished(info, true);
    }

    @Override
    public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancellationSignal,
                        WriteResultCallback callback) {
        InputStream input = null;
        OutputStream output = null;
        try {
            input = new FileInputStream(filePath);
            output = new FileOutputStream(destination.getFileDescriptor());
            byte[] buf = new byte[1024];
            int len;
            // read returns -1 at the end of the file, which ends the loop.
            while ((len = input.read(buf)) > 0) {
                // Checked after each read and before writing it, so on cancel the chunk just read
                // is dropped and the bytes already written stay in the destination.
                if (cancellationSignal.isCanceled()) {
                    callback.onWriteCancelled();
                    return;
                }
                output.write(buf, 0, len);
            }
            // The whole file is copied whatever ranges were asked for, so all pages are reported
            // as written.
            callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
        } catch (Exception e) {
            // Any failure, e.g. a missing file raising FileNotFoundException, is reported with the
            // exception's message.
            callback.onWriteFailed(e.getMessage());
        } finally {
            // Closing runs after success, cancel and failure alike; a failure while closing is
            // only logged.
            try {
                if (input != null) input.close();
                if (output != null) output.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
