package com.elrorix.Mizan_Android_Acc;

import android.content.Context;
import android.print.PrintManager;

import com.elrorix.Mizan_Android_Acc.Model.BillType;
import com.elrorix.Mizan_Android_Acc.helper.PdfPrintAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ReportTest {
    @Test
    public void probe() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PrintManager pm = (PrintManager) main.getSystemService(Context.PRINT_SERVICE);
        System.out.println("PM " + pm);
        Object job = pm.print("x", new PdfPrintAdapter(new File("/tmp/x.pdf")), null);
        System.out.println("JOB " + job);
        System.out.println("JOBS " + pm.getPrintJobs());
        System.out.println("RES " + getClass().getClassLoader().getResource("assets/fonts/Tahoma.ttf"));
    }
}
