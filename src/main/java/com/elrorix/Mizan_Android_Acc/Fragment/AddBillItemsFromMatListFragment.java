/*
 * Builds a pick list with one bill line for each stored Mat, lets the user set quantities and
 * filter by text, then appends the lines to the Bill passed in the arguments and returns to the
 * bill screen. onCreateView reads the Bill and wires the two buttons. onResume calls RefreshShow,
 * which fills listBillItem only while it is empty and then rebuilds the adapter. It also applies a
 * Mat stored by GoToMat, adding one to that line's quantity and scrolling to it. Search text
 * builds a filtered copy for the adapter and leaves the full list untouched.
 */
package com.elrorix.Mizan_Android_Acc.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrorix.Mizan_Android_Acc.Adapter.BillItemFromMatListAdapter;
import com.elrorix.Mizan_Android_Acc.Controller.BillMatInfoController;
import com.elrorix.Mizan_Android_Acc.Controller.MatController;
import com.elrorix.Mizan_Android_Acc.MainActivity;
import com.elrorix.Mizan_Android_Acc.Model.Bill;
import com.elrorix.Mizan_Android_Acc.Model.BillItem;
import com.elrorix.Mizan_Android_Acc.Model.Mat;
import com.elrorix.Mizan_Android_Acc.Model.MatAlternativeBarcode;
import com.elrorix.Mizan_Android_Acc.MyApplication;
import com.elrorix.Mizan_Android_Acc.R;

import io.objectbox.Box;
import io.objectbox.BoxStore;

import java.util.ArrayList;
import java.util.List;

public class AddBillItemsFromMatListFragment extends Fragment implements SearchView.OnQueryTextListener,BillItemFromMatListAdapter.ChangeParent
{

    /**
     * Read from the "Bill" argument; RefreshShow and both buttons use it, so the fragment expects
     * that argument to be present.
     */
    Bill mBill;
    Button aceept,cancel;
    RecyclerView rv;
    LinearLayoutManager linearLayoutManager;
    /**
     * Full list of candidate lines. Being non-empty is what stops RefreshShow from rebuilding it,
     * so quantities entered earlier survive a resume.
     */
    private List<BillItem> listBillItem = new ArrayList<>();
    BillItemFromMatListAdapter billItemFromMatListAdapter;
    Box<Mat> MatBox;
    View v;
    /**
     * Pending Mat from GoToMat; RefreshShow consumes it and clears it.
     */
    Mat mMatFromBarcode;

    public AddBillItemsFromMatListFragment()
    {// Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        setHasOptionsMenu(true);

        Bundle bundle = this.getArguments();

        if (bundle != null)
        {
            mBill = (Bill) bundle.getSerializable("Bill");
        }


        BoxStore boxStore=((MyApplication)getActivity().getApplication()).getBoxStore();
        MatBox=boxStore.boxFor(Mat.class);

        v= inflater.inflate(R.layout.fragment_add_billitems_from_matlist, container,false);
        aceept=v.findViewById(R.id.Aceept);
        cancel=v.findViewById(R.id.Cancel);

        rv=v.findViewById(R.id.rv);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        rv.setLayoutManager(linearLayoutManager);

        aceept.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Takes the lines as the adapter holds them, loads each Mat's details and sets the
                // unit text to the name of the Mat's default unit before handing the list to the
                // bill.
                listBillItem = billItemFromMatListAdapter.getListitem();
                for (BillItem vBillItem : listBillItem)
                {
                    Mat vMat = MatController.getMatDetails(getActivity(), vBillItem.getMat());
                    vBillItem.setMat(vMat);

                    String vNameAUnit= vMat.getNameAUnit(vMat.getDefaultUnit());
                    vBillItem.setUnitText(vNameAUnit);
                }
                mBill.Add(listBillItem);

                ((MainActivity)getActivity()).openFragment("BillFromAddBillitems","content1",mBill);
            }
        });

        cancel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                ((MainActivity)getActivity()).openFragment("BillFromAddBillitems","content1",mBill);
            }
        });


        return v;
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {

        // Clearing first drops items added by the activity or other fragments, so only this
        // screen's menu shows.
        menu.clear();
        inflater.inflate(R.menu.menu_choice_for_show_addbillitemfrommatlist, menu);

        final MenuItem myActionMenuItem = menu.findItem( R.id.action_search);
        SearchView searchView = (SearchView)myActionMenuItem.getActionView();
        searchView.setOnQueryTextListener(this);

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        return super.onOptionsItemSelected(item);
    }




    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to SearchView's default handling; filtering already
        // happens as the text changes.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String pNewText)
    {


        // Matching is a case-sensitive substring test, so query "12" keeps a Mat whose Barcode is
        // "5012". An empty query matches every line, which restores the full list. NameA, NameE
        // and Barcode are read without null checks; Barcode2 and Barcode3 are checked.
        if (listBillItem.size()>0)
        {
            List<BillItem> TempListBillItems = new ArrayList<>();
            for (BillItem vBillItem :listBillItem)
            {
                if( (vBillItem.getMat().getNameA().contains(pNewText))||(vBillItem.getMat().getNameE().contains(pNewText) )|| ( vBillItem.getMat().getBarcode().contains(pNewText) ) || ( vBillItem.getMat().getBarcode2()!=null && vBillItem.getMat().getBarcode2().contains(pNewText) ) ||( vBillItem.getMat().getBarcode3()!=null && vBillItem.getMat().getBarcode3().contains(pNewText)) )
                    TempListBillItems.add(vBillItem);

                // Alternative barcodes are checked too; the contains test stops a line from being
                // added twice when it already matched a main field or an earlier alternative.
                if(vBillItem.getMat().getMatAlternativeBarcodeList().size()>0)
                {
                    for(MatAlternativeBarcode vMatAlternativeBarcode:vBillItem.getMat().getMatAlternativeBarcodeList())
                    {
                        if(vMatAlternativeBarcode.getBarcode().contains(pNewText) && !TempListBillItems.contains(vBillItem))
                            TempListBillItems.add(vBillItem);
                    }

                }

            }
            // The adapter exists only after the first RefreshShow.
            if (billItemFromMatListAdapter != null)
            {
                billItemFromMatListAdapter.updateList(TempListBillItems);
            }

        }
        return true;

    }


    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so a Mat passed to GoToMat while the fragment was away is applied
        // on return.
        RefreshShow();
    }

    @Override
    public void changeForDialog(boolean show) {

        }


    /**
     * Stores a Mat to be counted once and scrolled to the next time RefreshShow runs.
     */
    public void GoToMat(Mat pMat)
    {
        mMatFromBarcode=pMat;

    }

    public void RefreshShow()
    {

        // Each Mat's details are loaded and copied into a new BillItem using the bill's type. The
        // quantity is then forced to 0, so no line counts until the user picks it.
        if (listBillItem.size() == 0)
        {
            List<Mat> vListmat=MatBox.getAll();

            listBillItem = new ArrayList<>();
            for (Mat mat : vListmat)
            {
                mat= MatController.getMatDetails(getActivity(),mat);

                List<MatAlternativeBarcode> vMatAlternativeBarcodeList=mat.getMatAlternativeBarcodeList();

                BillItem billItem=new BillItem();

                BillMatInfoController.AddMatInfoToBillItem(billItem,mat,null,mBill.getBillType(),getActivity(),mBill);
                billItem.setQty(0d);
                listBillItem.add(billItem);
            }

        }

            // A new adapter over the full list is built on every refresh, which also drops any
            // search filter that was being shown.
            billItemFromMatListAdapter = new BillItemFromMatListAdapter(listBillItem, getActivity(), this, mBill);
            rv.setAdapter(billItemFromMatListAdapter);


        // Every line whose Mat ID matches gains one, so a quantity of 2 becomes 3. The list then
        // scrolls to put that row at the top.
        if(mMatFromBarcode!=null)
        {
            for (int j=0;j<listBillItem.size();j++){
                if (listBillItem.get(j).getMat().getID().equals(mMatFromBarcode.getID())){
                    listBillItem.get(j).setQty(listBillItem.get(j).getQty()+1);

                    linearLayoutManager.scrollToPositionWithOffset(j, 0);
                }
            }
            // Counted once: later resumes do not count the same Mat again.
            mMatFromBarcode = null;
        }
    }

    /**
     * Swaps in the line with the same ID in the full list and scrolls to it; an ID not present
     * changes nothing.
     */
    public void ChangeBillItem(BillItem pBillItem)
    {
        for (int j=0;j<listBillItem.size();j++){

            if (listBillItem.get(j).getID().equals(pBillItem.getID())){
                listBillItem.set(j,pBillItem);
                linearLayoutManager.scrollToPositionWithOffset(j, 0);

            }
        }
    }

}
