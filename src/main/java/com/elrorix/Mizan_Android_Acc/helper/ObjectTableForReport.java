package com.elrorix.Mizan_Android_Acc.helper;

import com.elrorix.Mizan_Android_Acc.Report.ReportColumDescription;

import java.util.List;

/**
 * What a report shows: the row objects, the columns read from each of them, and an optional
 * section header of label/value pairs above the table (null for none).
 */
public class ObjectTableForReport {
    private List<Object> Objects;
    private List<ReportColumDescription> ReportColumDescriptions;
    private List<ReportColumDescription> ReportColumDescriptionsForSectionHeader;

    /**
     * The third argument is accepted for the callers' sake; neither the screen nor the PDF reads it.
     */
    public ObjectTableForReport(List<Object> objects, List<ReportColumDescription> reportColumDescriptions
            , ReportColumDescription reportColumDescription, List<ReportColumDescription> reportColumDescriptionsForSectionHeader) {
        Objects = objects;
        ReportColumDescriptions = reportColumDescriptions;
        ReportColumDescriptionsForSectionHeader = reportColumDescriptionsForSectionHeader;
    }

    public List<Object> getObjects() {
        return Objects;
    }

    public List<ReportColumDescription> getReportColumDescriptions() {
        return ReportColumDescriptions;
    }

    public List<ReportColumDescription> getReportColumDescriptionsForSectionHeader() {
        return ReportColumDescriptionsForSectionHeader;
    }
}
