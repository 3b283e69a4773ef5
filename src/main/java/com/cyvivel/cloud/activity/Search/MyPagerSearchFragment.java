/*
 * Shows one page of action buttons for a single file as a four-column grid inside a parent dialog,
 * with MypagerSearchAdapter handling each tap. newInstance puts the button list, page index and
 * file into the argument bundle and also keeps the dialog, activity and type in fields.
 * onCreateView rebuilds what it can from the arguments, the parent fragment and the host activity
 * before it creates the adapter. The page index decides which bundle key carries the list, so both
 * methods must apply the same test.
 */
package com.cyvivel.cloud.activity.Search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.dialog.mypop.BottomBean;
import com.cyvivel.cloud.model.OCFile;

import java.util.ArrayList;

public class MyPagerSearchFragment extends Fragment {
    RecyclerView recyclerview;
    private TextView mTvMsg;
    private ImageView imageView;
    private int id;
    SearchResultIntentActivity mainActivity;
    private int item;
    private DialogFragment dialogFragment;
    OCFile ocFile;
    int type;
    public static final MyPagerSearchFragment newInstance(DialogFragment dialogFragment, ArrayList<BottomBean> arrayList, OCFile ocFile, int item, SearchResultIntentActivity mainActivity, int type) {
        MyPagerSearchFragment f = new MyPagerSearchFragment();
        // The int given here only sets the bundle's initial capacity. It stores nothing, so item
        // is put separately below.
        Bundle bundle = new Bundle(item);
        // The list, item and file go into the arguments; the dialog and activity are taken again
        // from the parent dialog and the host activity, and type is lost, if the system
        // recreates the fragment.
        f.item = item;
        bundle.putInt("item", item);
        bundle.putParcelable("ocfile", ocFile);
        f.dialogFragment = dialogFragment;
        // Page 1 stores its list under "list" and every other page under "list2". onCreateView
        // reads it back with the same test, so changing one side alone leaves the grid with a null
        // list.
        if (item == 1) {
            bundle.putSerializable("list", arrayList);
        } else {
            bundle.putSerializable("list2", arrayList);

        }
        f.ocFile = ocFile;
        f.setArguments(bundle);
        f.mainActivity = mainActivity;
        f.type = type;
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.yhl_view_paper, container, false);
        recyclerview = view.findViewById(R.id.recyclerview);
        // The field value serves as the default when the argument is missing.
        item = getArguments().getInt("item", item);
        // The host activity is adopted only when it is a SearchResultIntentActivity. Otherwise
        // mainActivity stays null for both the grid context and the callback below.
        if (mainActivity == null && getActivity() instanceof SearchResultIntentActivity) {
            mainActivity = (SearchResultIntentActivity) getActivity();
        }
        if (ocFile == null) {
            ocFile = getArguments().getParcelable("ocfile");
        }
        if (dialogFragment == null && getParentFragment() instanceof DialogFragment) {
            dialogFragment = (DialogFragment) getParentFragment();
        }
        ArrayList<BottomBean> arrayList = null;
        if (item == 1) {
            arrayList = (ArrayList<BottomBean>) getArguments().getSerializable("list");
        } else {
            arrayList = (ArrayList<BottomBean>) getArguments().getSerializable("list2");

        }
        // With four columns, for example, eight buttons fill two full rows and five buttons fill
        // one row plus one cell.
        recyclerview.setLayoutManager(new GridLayoutManager(mainActivity, 4));
        // mainActivity is passed twice: once as the activity and once as the SingleSelectInterface
        // that receives the chosen action. For this to compile, SearchResultIntentActivity must
        // implement that interface.
        MypagerSearchAdapter mypagerSearchAdapter = new MypagerSearchAdapter(R.layout.yhl_view_paper_item, arrayList, mainActivity, ocFile, type, dialogFragment, mainActivity);
        recyclerview.setAdapter(mypagerSearchAdapter);
        return view;
    }

}
