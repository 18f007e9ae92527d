/*
 * A read-only holder of lists, one per entity type, filled in one pass when Gson parses the sync
 * reply. Nothing is computed here. Each getter hands back its list as parsed.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * The server's snapshot of a company's master data, as GET api/AndroidDataSync2/{id} returns it
 * (its class name is the last part of the URL). Each list is keyed in the JSON by its field
 * name. Settings starts with OptBillItemFinalCalcMethod and OptDefaultValue_Branch.
 */
public class AndroidDataSync2 {
    /**
     * Parsed from the JSON key "Settings". A field name has to match its key exactly, including
     * odd plurals such as Branchs.
     */
    @Expose
    private List<Settings> Settings;
    @Expose
    private List<MatAlternativeBarcode> MatAlternativeBarcodes;
    @Expose
    private List<Mat> Mats;
    @Expose
    private List<MatRemark> MatRemarks;
    @Expose
    private List<MatCat> MatCats;
    @Expose
    private List<MatColor> MatColors;
    @Expose
    private List<MatMeasure> MatMeasures;
    /**
     * Elements are Acc objects, the same entity Acc_ describes for storage.
     */
    @Expose
    private List<Acc> Accs;
    @Expose
    private List<Cur> Curs;
    @Expose
    private List<Branch> Branchs;
    @Expose
    private List<CostCenter> CostCenters;
    @Expose
    private List<Store> Stores;
    @Expose
    private List<BillType> BillTypes;
    @Expose
    private List<EntryType> EntryTypes;
    /**
     * The field names SeLevels, SePrivileges and SeRolePrivileges repeat their element type names,
     * because the JSON keys are spelled that way.
     */
    @Expose
    private List<SeLevels> SeLevels;
    @Expose
    private List<SePrivileges> SePrivileges;
    @Expose
    private List<SeRolePrivileges> SeRolePrivileges;
    @Expose
    private List<FinalAcc> FinalAccs;
    /**
     * The doubled s in AccSubAnalysiss and AccAnalysiss matches the JSON key and must stay.
     */
    @Expose
    private List<AccSubAnalysis> AccSubAnalysiss;
    @Expose
    private List<AccAnalysis> AccAnalysiss;
    @Expose
    private List<Asset> Assets;
    @Expose
    private List<Salesman> Salesmans;

    /**
     * Gson leaves a field null when its key is absent from the reply, so each getter can return
     * null rather than an empty list.
     */
    public List<Settings> getSettings() {
        return Settings;
    }

    public List<MatAlternativeBarcode> getMatAlternativeBarcodes() {
        return MatAlternativeBarcodes;
    }

    public List<Mat> getMats() {
        return Mats;
    }

    public List<MatRemark> getMatRemarks() {
        return MatRemarks;
    }

    public List<MatCat> getMatCats() {
        return MatCats;
    }

    public List<MatColor> getMatColors() {
        return MatColors;
    }

    public List<MatMeasure> getMatMeasures() {
        return MatMeasures;
    }

    public List<Acc> getAccs() {
        return Accs;
    }

    public List<Cur> getCurs() {
        return Curs;
    }

    public List<Branch> getBranchs() {
        return Branchs;
    }

    public List<CostCenter> getCostCenters() {
        return CostCenters;
    }

    public List<Store> getStores() {
        return Stores;
    }

    public List<BillType> getBillTypes() {
        return BillTypes;
    }

    public List<EntryType> getEntryTypes() {
        return EntryTypes;
    }

    public List<SeLevels> getSeLevels() {
        return SeLevels;
    }

    public List<SePrivileges> getSePrivileges() {
        return SePrivileges;
    }

    public List<SeRolePrivileges> getSeRolePrivileges() {
        return SeRolePrivileges;
    }

    public List<FinalAcc> getFinalAccs() {
        return FinalAccs;
    }

    public List<AccSubAnalysis> getAccSubAnalysiss() {
        return AccSubAnalysiss;
    }

    public List<AccAnalysis> getAccAnalysiss() {
        return AccAnalysiss;
    }

    public List<Asset> getAssets() {
        return Assets;
    }

    public List<Salesman> getSalesmans() {
        return Salesmans;
    }
}
