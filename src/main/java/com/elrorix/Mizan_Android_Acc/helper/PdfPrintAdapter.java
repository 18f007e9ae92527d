/*
 * Lets the Android print framework print a PDF file that already exists. onLayout reports a single
 * document named after the file, without a page count, and onWrite copies the file's bytes
 * unchanged into the descriptor the framework supplies. The file must still be readable when
 * onWrite runs.
 */
package com.elrorix.Mizan_Android_Acc.helper;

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
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Hands a PDF file that is already written to the print service, as it is, whatever the chosen
 * paper.
 */
public class PdfPrintAdapter extends PrintDocumentAdapter {
    private final File file;

    public PdfPrintAdapter(File file) {
        this.file = file;
    }

    @Override
    public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal
            , LayoutResultCallback callback, Bundle extras) {
        if (cancellationSignal.isCanceled()) {
            callback.onLayoutCancelled();
            return;
        }
        // The second argument reports a changed layout whenever the print attributes differ, so
        // the framework asks for a new write.
        callback.onLayoutFinished(new PrintDocumentInfo.Builder(file.getName())
                .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).build(), !newAttributes.equals(oldAttributes));
    }

    @Override
    public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancellationSignal
            , WriteResultCallback callback) {
        try (InputStream in = new FileInputStream(file);
             OutputStream out = new FileOutputStream(destination.getFileDescriptor())) {
            byte[] buffer = new byte[8192];
            int read;
            // read returns -1 at the end of the file, which ends the copy.
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            // ALL_PAGES is reported whatever range was asked for, because the whole file was
            // written.
            callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
        } catch (IOException e) {
            // This also covers a file that cannot be opened, and try-with-resources closes
            // whichever streams were opened.
            callback.onWriteFailed(e.getMessage());
        }
    }
}
