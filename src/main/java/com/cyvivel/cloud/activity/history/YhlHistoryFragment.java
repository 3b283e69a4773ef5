/*
 * Shows the user's recent file activity in a pull-to-refresh list. Views are bound in
 * onCreateView, and the adapter and empty view are attached in onActivityCreated. onResume first
 * shows the list cached in the main activity, then requests fresh data. The response is flattened
 * into one entry per activity, stored back into the activity cache and handed to the adapter;
 * refresh gestures repeat the same request. Each request's subscription is kept in a shared
 * container that is cleared when the fragment is destroyed.
 */
package com.cyvivel.cloud.activity.history;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.activity.home.MainActivity;
import com.cyvivel.cloud.base.comment.Injectable;
import com.cyvivel.cloud.model.OCFile;
import com.cyvivel.cloud.utils.ToastUtil;
import com.cyvivel.cloud.utils.net.HttpOperation;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史记录
 */
public class YhlHistoryFragment extends Fragment implements Injectable, OnRefreshListener, View.OnClickListener {
    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerview)
    public RecyclerView recyclerview;
    /**
     * Created in onActivityCreated, which the lifecycle runs before onResume uses it.
     */
    public HistoryAdapter adapter;
    @BindView(R.id.title_middle)
    TextView title_middle;
    /**
     * Source of the cached history list read in onResume, and the place where each successful
     * request's result is written.
     */
    MainActivity mainActivity;
    public View emptyView;
    private OCFile mFile;
    /**
     * Collects the subscription of every request, so destroying the fragment disposes all of them,
     * including ones still in progress.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public YhlHistoryFragment() {
    }

    /**
     * The activity is required: onResume and the request callbacks use it without a null check, so
     * onAttach also takes it from the context when the no-argument constructor is used.
     */
    public YhlHistoryFragment(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof MainActivity) {
            mainActivity = (MainActivity) context;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This is the layout id that convert checks for; passing another layout would leave every
        // row unfilled.
        adapter = new HistoryAdapter(R.layout.history_list_layout);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Inflated without a parent. The adapter shows it when the data set is empty, and looklist
        // also toggles its visibility directly.
        emptyView = View.inflate(getActivity(), R.layout.history_emptyview, null);
        adapter.setEmptyView(emptyView);
        recyclerview.setAdapter(adapter);
        // Pull gestures call onRefresh, which issues the same request as onResume.
        swipeRefreshLayout.setOnRefreshListener(this);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.history_layout, container, false);
        // Butter Knife assigns the annotated fields here, so they stay null until this runs, and
        // onActivityCreated depends on it having run.
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cached list is shown at once so the screen is not blank while the request runs; the
        // network result then replaces it.
        adapter.notifyAdapter(mainActivity.gets());
        looklist();
    }


    @Override
    public void onDestroy() {
        // Clearing disposes every request still in progress when the fragment goes away.
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        looklist();
    }

    @Override
    public void onClick(View view) {
    }

    private void looklist() {
        HttpOperation.filerecent(new Observer<HistoryBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(HistoryBean historyBean) {
                // A missing data or rows object yields an empty list, which still goes through the
                // cache, empty-view and adapter steps below. Each row's list must be non-null
                // because its size is read. Example: rows [{D1, [a, b]}, {D2, [c]}] become a
                // (first, D1), b (D1), c (first, D2), in server order.
                List<HistroyData> listht=new ArrayList<>();
                if(historyBean.getData()!=null&&historyBean.getData().getRows()!=null){
                    for(int i=0;i<historyBean.getData().getRows().size();i++){
                        for(int j=0;j<historyBean.getData().getRows().get(i).getList().size();j++){
                            HistroyData histroyData=new HistroyData();
                            // Both branches copy the same fields and differ only in the
                            // first-in-group flag.
                            if(j==0){
                                histroyData.setFist(true);
                                histroyData.setDate(historyBean.getData().getRows().get(i).getDate());
                                histroyData.setFile_name(historyBean.getData().getRows().get(i).getList().get(j).getFile_name());
                                histroyData.setFile_path(historyBean.getData().getRows().get(i).getList().get(j).getFile_path());
                                histroyData.setIs_dir(historyBean.getData().getRows().get(i).getList().get(j).isIs_dir());
                                histroyData.setMember(historyBean.getData().getRows().get(i).getList().get(j).getMember());
                                histroyData.setMember_avatar(historyBean.getData().getRows().get(i).getList().get(j).getMember_avatar());
                                histroyData.setSubject_zh_CN(historyBean.getData().getRows().get(i).getList().get(j).getSubject_zh_CN());
                                histroyData.setShare_type( historyBean.getData().getRows().get(i).getList().get(j).getShare_type());
                                listht.add(histroyData);
                            }else{
                                histroyData.setFist(false);
                                histroyData.setDate(historyBean.getData().getRows().get(i).getDate());
                                histroyData.setFile_name(historyBean.getData().getRows().get(i).getList().get(j).getFile_name());
                                histroyData.setFile_path(historyBean.getData().getRows().get(i).getList().get(j).getFile_path());
                                histroyData.setIs_dir(historyBean.getData().getRows().get(i).getList().get(j).isIs_dir());
                                histroyData.setMember(historyBean.getData().getRows().get(i).getList().get(j).getMember());
                                histroyData.setMember_avatar(historyBean.getData().getRows().get(i).getList().get(j).getMember_avatar());
                                histroyData.setSubject_zh_CN(historyBean.getData().getRows().get(i).getList().get(j).getSubject_zh_CN());
                                histroyData.setShare_type( historyBean.getData().getRows().get(i).getList().get(j).getShare_type());
                                listht.add(histroyData);
                            }
                        }
                    }
                }

                // The cache is updated before the adapter so the next onResume shows this result.
                mainActivity.set(listht);
                if(listht.size()==0){
                    emptyView.setVisibility(View.VISIBLE);
                }else{
                    emptyView.setVisibility(View.GONE);
                }
                adapter.notifyAdapter(listht);
                // Ends any pull-to-refresh animation, whether or not a gesture started this
                // request.
                isStopRefreshing();
            }

            @Override
            public void onError(Throwable e) {
                // A failed request leaves the previously shown list in place and only ends the
                // refresh animation after the toast.
                ToastUtil.showCenter(mainActivity, "服务器开小差了");
                isStopRefreshing();
            }

            @Override
            public void onComplete() {
                isStopRefreshing();
            }
        });

    }

    /**
     * The null check covers calls made while the layout is not bound.
     */
    public void isStopRefreshing() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.finishRefresh();
        }
    }
}
