/*
 * Lets the user pick a region from a list fetched from the server, filtered through the search box
 * and navigable by the letter side bar. onCreate binds the views and wires the adapter, side bar
 * and search listener to the initially empty dataList. Each onResume calls getGesionURL. A
 * response with code "1" is parsed into RegionData entries, cached in SharedPreferences and
 * ordered through namesUtil, while a network error rebuilds the list from that cache. Both paths
 * post adapter.notifyAdapter and sidebar.setB to the main thread. Touching a letter on the side
 * bar calls onTouchingLetterChanged, which scrolls to the adapter's position for that letter.
 */
package com.cyvivel.cloud.activity.centralnode;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvivel.cloud.MainApp;
import com.cyvivel.cloud.R;
import com.cyvivel.cloud.base.BaseActivity;
import com.cyvivel.cloud.utils.ToastUtil;
import com.cyvivel.cloud.utils.net.HttpOperation;
import com.cyvivel.cloud.utils.view.UIAlertView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 区域选择
 */

public class SelectRegionActivity extends BaseActivity  implements View.OnClickListener, SideBar.OnTouchingLetterChangedListener {

    /**
     * Replaced wholesale after each fetch, so the adapter sees new contents only through
     * notifyAdapter, not through this reference.
     */
    private List<RegionData> dataList  = new ArrayList<>();

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.searchView)
    SearchView mSearchView;

    @BindView(R.id.recyclerviewlist)
    RecyclerView listRegion;

    @BindView(R.id.ib_title_back)
    ImageView ibTitleBack;

    @BindView(R.id.sidebar)
    SideBar sidebar;
    private RegionListAdapter adapter;
    NamesUtil namesUtil;
    public View emptyView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the window background before the content view is inflated.
        this.getWindow().setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_window_white_bg));
        setContentView(R.layout.yhl_activity_select_region);
        ButterKnife.bind(this);

        // namesUtil is built over the still-empty list; real data arrives later from onResume.
        namesUtil = new NamesUtil(dataList);
        ibTitleBack.setOnClickListener(this);
        sidebar.setOnTouchingLetterChangedListener(this);

        adapter = new RegionListAdapter(dataList, R.layout.region_list_detail_items, SelectRegionActivity.this);
        listRegion.setAdapter(adapter);
        // Inflated without a parent and handed to the adapter; onNext toggles its visibility.
        emptyView = View.inflate(SelectRegionActivity.this, R.layout.data_empty,null);
        adapter.setEmptyView(emptyView);
        // Shows the empty state at once, and the side bar starts with whatever letters namesUtil
        // derives from an empty list.
        adapter.notifyAdapter(dataList);
        sidebar.setB(namesUtil.getSideBarCharacters(dataList));

        listRegion.setLayoutManager(new LinearLayoutManager(this));


        tvTitle.setText("选择数据湖");

        mSearchView.setIconifiedByDefault(false);
        mSearchView.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        mSearchView.setQueryHint("搜索数据湖");
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false leaves submit to the SearchView default, since filtering already
                // runs on every keystroke below.
                return false;
            }
            @Override
            public boolean onQueryTextChange(String s) {
                // Runs on every change, including clearing the box to an empty query; returning
                // true marks the change as handled.
                adapter.filterBySearch(s);
                return true;
            }
        });
        // Registers this activity in the shared MainApp.gaisiActs collection.
        MainApp.gaisiActs.add(SelectRegionActivity.this);
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Refetches whenever the screen returns to the foreground, for example after coming back
        // from the date settings opened by the code "206" alert.
        getGesionURL();
        mSearchView.setFocusable(true);
        mSearchView.setFocusableInTouchMode(true);
    }

    /**
     * The subscription's Disposable is not kept, so results and errors arrive only through the
     * Observer callbacks below.
     */
    private void getGesionURL(){
        HttpOperation.getRegion(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String obj) {
                // Starts empty, so a non-"1" code ends by showing an empty list.
                List<RegionData> array  = new ArrayList<>();

                try {
                    // A malformed body throws JSONException, which is caught below and returns
                    // before dataList is touched, so the previous list stays on screen.
                    JSONObject json = new JSONObject(obj);
                    if (json.has("code")) {
                        // Only code "1" is treated as success; filterNull turns an absent code
                        // into null, which fails this check.
                        if ("1".equals(filterNull(json.optString("code")))) {
                            JSONArray jsonarray = json.getJSONArray("data");
                            for (int i = 0; i < jsonarray.length(); i++) {
                                JSONObject jsonobj = jsonarray.getJSONObject(i);
                                RegionData region = new RegionData();

                                region.setCode(filterNull(json.optString("code")));

                                // Entries lacking node_name or ip are skipped. initials is
                                // optional: optString gives "" when it is missing, and filterNull
                                // turns that into null.
                                if (jsonobj.has("node_name") && jsonobj.has("ip")) {
                                    String name = filterNull(jsonobj.optString("node_name"));
                                    String ip = filterNull(jsonobj.optString("ip"));
                                    String initials = filterNull(jsonobj.optString("initials"));
                                    region.setNode_name(name);
                                    region.setIp(ip);
                                    region.setInitials(initials);

                                    array.add(region);

                                    if (array.size()==0){
                                        emptyView.setVisibility(View.VISIBLE);
                                    }else {
                                        emptyView.setVisibility(View.GONE);
                                    }
                                }
                            }
                            // The cache is written only for a "1" response and holds only the
                            // entries that passed the check above.
                            savashare(array);
                        }else if ("206".equals(filterNull(json.optString("code")))){
                            // Code "206" raises an alert whose callback opens the system date
                            // settings; the list then ends up empty, as the existing comment
                            // notes.
                            new UIAlertView().show("提示","您的时间与网络时间不一致，请将本地系统时间修改为自动获取", "", "设置",  new UIAlertView.AlertCallBack() {
                                @Override
                                public void onCallBack(boolean confirm) {
                                    startActivity(new Intent(Settings.ACTION_DATE_SETTINGS));
                                }
                            }, SelectRegionActivity.this);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }

                // Only a successful response overwrites the cached copy that onError falls back to.
                dataList = namesUtil.getFirstNameByLetterAndSort(array);
                if (adapter != null && dataList != null) {
                    // Posts to the main looper so the adapter and side bar are updated on the UI
                    // thread, whatever thread delivers onNext.
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            adapter.notifyAdapter(dataList);
                            sidebar.setB(namesUtil.getSideBarCharacters(dataList));
                        }
                    });
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showCenter(SelectRegionActivity.this,"服务器开小差了");
                // Falls back to the last cached list, which is empty when nothing was ever saved.
                List<RegionData>  data = getSavedSoftBeans();

                dataList.clear();
                dataList = namesUtil.getFirstNameByLetterAndSort(data);
                if (data != null && adapter != null && dataList != null){
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            adapter.notifyAdapter(dataList);
                            sidebar.setB(namesUtil.getSideBarCharacters(dataList));
                        }
                    });
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Returns null for null, "" or the literal "null". Otherwise it turns each newline into
     * "<br/>" and drops one leading and one trailing "<br/>" (5 characters). Example: "\nA\nB\n"
     * becomes "<br/>A<br/>B<br/>", then "A<br/>B".
     */
    private  static String filterNull(String str) {
        if (!TextUtils.isEmpty(str)) {
            if (str.equals("null")) {
                return null;
            }
            String str_ = str.replace("\n", "<br/>");
            if (str_.startsWith("<br/>")) {
                str_ = str_.substring(5, str_.length());
            }
            if (str_.endsWith("<br/>")) {
                str_ = str_.substring(0, str_.length() - 5);
            }
            return str_;
        }
        return null;
    }

    /**
     * Stores the list under indexed keys: Status_size holds the count, plus three keys per index.
     * Entries left from a longer earlier list stay beyond the new size, but readers stop at
     * Status_size. Returns the result of commit, which writes synchronously and is false if the
     * write failed.
     */
    public boolean savashare(List<RegionData> array){
        boolean result;
        SharedPreferences share = getSharedPreferences("PREF_SOFT_ORDER_NAME_", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = share.edit();
        editor.putInt("Status_size", array.size());
        for(int i=0;i<array.size();i++)
        {
            editor.remove("Status_Initials_" + i);
            editor.remove("Status_name_"+i);
            editor.remove("Status_ip_" + i);

            editor.putString("Status_Initials_" + i, array.get(i).getInitials());
            editor.putString("Status_name_" + i, array.get(i).getNode_name());
            editor.putString("Status_ip_" + i, array.get(i).getIp());
        }
        result = editor.commit();
        return result;
    }

    /**
     * Rebuilds RegionData from the same keys, with missing keys read as null. A Status_size that
     * was never written defaults to 0 and gives an empty list. The code field is not restored.
     */
    private List<RegionData> getSavedSoftBeans(){
        List<RegionData> list = new ArrayList<>();
        SharedPreferences share = getSharedPreferences("PREF_SOFT_ORDER_NAME_", Context.MODE_PRIVATE);

        int size = share.getInt("Status_size", 0);

        for(int i=0;i<size;i++)
        {
            String initials = share.getString("Status_Initials_"+i,null);
            String name = share.getString("Status_name_"+i,null);
            String ip = share.getString("Status_ip_"+i,null);

            RegionData region = new RegionData();
            region.setInitials(initials);
            region.setNode_name(name);
            region.setIp(ip);

            list.add(region);
        }
        return list;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        // Only the title back button is handled.
        switch (view.getId()){
            case R.id.ib_title_back:
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onTouchingLetterChanged(String s) {

        // -1 means "do not scroll"; it stays -1 for an empty letter or before the adapter exists.
        int position = -1;
        if (!TextUtils.isEmpty(s) && adapter != null){
            position = adapter.getPositionForSection(s);
        }

        if (position != -1){
            // listRegion is a bound view, so this guards calls made after it was cleared.
            if(listRegion != null)
                listRegion.smoothScrollToPosition(position);
        }
    }
}
