package com.elrorix.Mizan_Android_Acc.Controller;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.elrorix.Mizan_Android_Acc.Model.Bill;
import com.elrorix.Mizan_Android_Acc.Model.BillItem;
import com.elrorix.Mizan_Android_Acc.Model.BillMatInfo;
import com.elrorix.Mizan_Android_Acc.Model.BillMatInfoFilter;
import com.elrorix.Mizan_Android_Acc.Model.BillType;
import com.elrorix.Mizan_Android_Acc.Model.Cur;
import com.elrorix.Mizan_Android_Acc.Model.Mat;
import com.elrorix.Mizan_Android_Acc.helper.MyGson;
import com.elrorix.Mizan_Android_Acc.helper.ServiceUrl;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The material information a bill line gets: from the server when it answers, otherwise from the
 * local data by the same rule (the bill type's default price of the line's unit, in the bill's
 * currency, and the material's VAT rate).
 */
public class BillMatInfoController extends BaseApiController {

    public static String getServiceUrl() {
        return ServiceUrl.getBase_url() + BillMatInfo.class.getSimpleName();
    }

    /**
     * POST base/BillMatInfo with the filter as JSON; the BillMatInfo arrives through
     * responseListener, failures through errorListener.
     */
    public static void GetFromServerAndResponse(Context context, BillMatInfoFilter pFilter, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        JSONObject body;
        try {
            body = new JSONObject(MyGson.Get().toJson(pFilter));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        sendJsonRequest(context, Request.Method.POST, getServiceUrl(), body, responseListener, errorListener);
    }

    /**
     * Puts pMat on the line (unit = its default unit) and fills the unit, unit price (with its
     * TTC price) and VAT rate from pInfo. Without pInfo, or for values pInfo lacks or an answer
     * about another material, they come from the local data. The quantity becomes 1 when the type
     * asks for it.
     */
    public static void AddMatInfoToBillItem(BillItem pBillItem, Mat pMat, BillMatInfo pInfo, BillType pBillType, Context context, Bill pBill) {
        pBillItem.setMat(pMat);
        pBillItem.setMat_ID(pMat.getID());
        if (pInfo != null && pMat.getID() != null && !pMat.getID().equals(pInfo.getMat_ID())) {
            pInfo = null;
        }
        if (pInfo != null && pInfo.getUnit() != null) {
            pBillItem.setUnit(pInfo.getUnit());
        }
        if (pInfo != null && pInfo.getVATRate() != null) {
            pBillItem.setVATRate(pInfo.getVATRate());
        } else {
            pBillItem.setVATRate(pMat.getVAT());
        }
        if (pInfo != null && pInfo.getUnitPrice() != null) {
            pBillItem.setUnitPrice(pInfo.getUnitPrice());
        } else {
            pBillItem.setUnitPrice(getLocalPrice(context, pMat, pBillItem.getUnit(), pBillType, pBill));
        }
        pBillItem.setUnitPriceTTC(pBillItem.getUnitPriceTTCByCal());
        if (pBillType != null && Boolean.TRUE.equals(pBillType.getOptSetDefaultQtyToOne())) {
            pBillItem.setQty(1d);
        }
    }

    /**
     * Price number DefaultPrice of the type (1 when it has none) of unit pUnit, converted from the
     * material's currency into the bill's at the bill's rate. Example: 74 USD at 3.75 on a bill
     * in SAR at rate 1 gives 277.5. Units outside 1 to 3 and prices outside 1 to 6 give 0.
     */
    static double getLocalPrice(Context context, Mat pMat, int pUnit, BillType pBillType, Bill pBill) {
        int vPrice = (pBillType != null && pBillType.getDefaultPrice() != null) ? pBillType.getDefaultPrice() : 1;
        double[][] vPrices = {
                {pMat.getU1Price1(), pMat.getU1Price2(), pMat.getU1Price3(), pMat.getU1Price4(), pMat.getU1Price5(), pMat.getU1Price6()},
                {pMat.getU2Price1(), pMat.getU2Price2(), pMat.getU2Price3(), pMat.getU2Price4(), pMat.getU2Price5(), pMat.getU2Price6()},
                {pMat.getU3Price1(), pMat.getU3Price2(), pMat.getU3Price3(), pMat.getU3Price4(), pMat.getU3Price5(), pMat.getU3Price6()}};
        if (pUnit < 1 || pUnit > 3 || vPrice < 1 || vPrice > 6) return 0.0;
        double vValue = vPrices[pUnit - 1][vPrice - 1];
        if (pBill != null && pMat.getCur_ID() != null && !pMat.getCur_ID().equals(pBill.getCur_ID()) && pBill.getCurRate() > 0) {
            Cur vMatCur = CurController.findByID(context, pMat.getCur_ID());
            if (vMatCur != null) vValue = vValue * vMatCur.getRate() / pBill.getCurRate();
        }
        return vValue;
    }
}
