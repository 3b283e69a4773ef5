/*
 * Builds one page of the bottom-sheet action grid for a file on the home screen. newInstance puts
 * the page index, file and BottomBean list into the arguments. onCreateView restores any missing
 * references from those arguments, from the host MainActivity and from the parent dialog, then
 * shows the list in a four-column grid through MypagerAdapter.
 */
package com.cyvivel.cloud.dialog.mypop;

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
import com.cyvivel.cloud.activity.home.MainActivity;
import com.cyvivel.cloud.model.OCFile;

import java.util.ArrayList;

public class MyPagerFragment extends Fragment {
    RecyclerView recyclerview;
    private TextView mTvMsg;
    private int id;
    private ImageView imageView;
    int type;
    MainActivity mainActivity;
    OCFile ocFile;
    private int item;

    private DialogFragment dialogFragment;

    public static final MyPagerFragment newInstance(DialogFragment dialogFragment, ArrayList<BottomBean> list, OCFile ocFile, int item, MainActivity mainActivity, int typeFrom) {
        MyPagerFragment fragment = new MyPagerFragment();
        // The int here only sizes the Bundle initially and is not read back; the index is stored
        // by putInt.
        Bundle bundle = new Bundle(item);
        // The list, item and file go into the arguments; dialogFragment and mainActivity are
        // taken again from the parent dialog and the host activity, and type is lost, if the
        // system recreates the fragment.
        fragment.item = item;
        bundle.putInt("item", item);
        bundle.putParcelable("ocfile", ocFile);
        fragment.dialogFragment = dialogFragment;
        // The list key depends on the page: "list" for page 1, "list2" otherwise, and onCreateView
        // must choose it by the identical test or it reads null.
        if (item == 1) {
            bundle.putSerializable("list", list);
        } else {
            bundle.putSerializable("list2", list);

        }
        fragment.ocFile = ocFile;
        fragment.setArguments(bundle);
        fragment.mainActivity = mainActivity;
        fragment.type = typeFrom;
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.yhl_view_paper, container, false);
        recyclerview = view.findViewById(R.id.recyclerview);
        // The argument wins over the field; the field is only the default when the key is absent.
        item = getArguments().getInt("item", item);
        // Only a MainActivity host is adopted, so under another host mainActivity stays null.
        if (mainActivity == null && getActivity() instanceof MainActivity) {
            mainActivity = (MainActivity) getActivity();
        }
        if (ocFile == null) {
            ocFile = getArguments().getParcelable("ocfile");
        }
        if (dialogFragment == null && getParentFragment() instanceof DialogFragment) {
            dialogFragment = (DialogFragment) getParentFragment();
        }
        ArrayList<BottomBean> list;
        if (item == 1) {
            list = (ArrayList<BottomBean>) getArguments().getSerializable("list");
        } else {
            list = (ArrayList<BottomBean>) getArguments().getSerializable("list2");
        }
        // Grid of 4 columns, so for example 5 actions lay out as 4 in the first row and 1 in the
        // second.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mainActivity, 4);
        recyclerview.setLayoutManager(gridLayoutManager);
        // The same mainActivity reference fills both the activity and the callback positions of
        // the constructor.
        MypagerAdapter mypagerAdapter = new MypagerAdapter(R.layout.yhl_view_paper_item, list, mainActivity, ocFile, type, dialogFragment, mainActivity);
        recyclerview.setAdapter(mypagerAdapter);
        return view;
    }
}
