/*
 * Shows the activity feed of one file in a pull-to-refresh list. onCreateView inflates and binds
 * the view, and onActivityCreated attaches the adapter and the empty view. Each onResume and each
 * pull-down calls statelist, which requests the file's entries from the server, turns every
 * returned row into a StateDate, sets the title and replaces the adapter data. The file and host
 * activity come from the constructor or, when the system recreates the fragment, from onAttach.
 * The onNext, onError and onComplete callbacks each stop the refresh animation.
 */
package com.cyvivel.cloud.activity.state;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvivel.cloud.MainApp;
import com.cyvivel.cloud.R;
import com.cyvivel.cloud.activity.classification.utils.FileUtils;
import com.cyvivel.cloud.activity.comment.ComentAtDate;
import com.cyvivel.cloud.activity.comment.CommentAtWhoAdapter;
import com.cyvivel.cloud.base.comment.Injectable;
import com.cyvivel.cloud.model.OCFile;
import com.cyvivel.cloud.model.StateBean;
import com.cyvivel.cloud.utils.net.HttpOperation;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class YhlStateFragment extends Fragment implements Injectable, OnRefreshListener, CommentAtWhoAdapter.onItemClickListener, View.OnClickListener {
    @BindView(R.id.recyclerview)
    public RecyclerView recyclerview;
    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.title_middle)
    TextView title_middle;
    /**
     * Created in onActivityCreated, so it is null before then; the statelist callback writes new
     * data into it.
     */
    public StateAdapter adapter;
    /**
     * Shown by the adapter whenever its list is empty.
     */
    public View emptyView;

    @BindView(R.id.left_back)
    ImageView back;

    private OCFile mFile;
    private StateActivity commentActivity;


    /**
     * The file and host activity are required; onResume dereferences the file. A fragment the
     * system recreates takes both from its host in onAttach.
     */
    public YhlStateFragment(OCFile mFile,StateActivity commentActivity) {
        this.mFile = mFile;
        this.commentActivity=commentActivity;
    }

    public YhlStateFragment() {
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs only for a fragment built without arguments, such as one the system recreates; it
        // reads the file from the same intent extra that StateActivity used.
        if (commentActivity == null && context instanceof StateActivity) {
            commentActivity = (StateActivity) context;
            mFile = commentActivity.getIntent().getParcelableExtra(StateActivity.ARG_FILE);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the bound views exist here; the adapter receives mFile and
        // uses it for every row's thumbnail.
        adapter = new StateAdapter(R.layout.statelist_layout, commentActivity,mFile);
        back.setOnClickListener(this);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        emptyView = View.inflate(getActivity(), R.layout.state_emptyview, null);
        adapter.setEmptyView(emptyView);
        recyclerview.setAdapter(adapter);

    }

    /**
     * Does nothing while swipeRefreshLayout is null, as it is before the view is bound.
     */
    public void isStopRefreshing() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.finishRefresh();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.state_layout, container, false);
        // Binding must come before the refresh layout is configured below, since the field is null
        // until bind fills it.
        ButterKnife.bind(this, view);
        // Load-more is switched off, so pull-down refresh is the only gesture, and this fragment
        // handles it in onRefresh.
        swipeRefreshLayout.setEnableLoadMore(false);
        // The header takes commentActivity as its context, so it must already be set, either by
        // the constructor or by onAttach.
        swipeRefreshLayout.setRefreshHeader(new ClassicsHeader(commentActivity));
        swipeRefreshLayout.setOnRefreshListener(this);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onResume() {
        super.onResume();
            // Reloads on every resume, so returning to the screen refreshes the list even without
            // a pull-down.
            statelist(mFile.getOnlyId(), mFile.getRemotePath());

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.left_back){
            // Back finishes the whole activity rather than popping this fragment.
            getActivity().finish();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        statelist(mFile.getOnlyId(), mFile.getRemotePath());
    }

    @Override
    public void onItemClick(ComentAtDate commentAtDate) {

    }

    public void statelist(long oid, String remotePath) {
        final int fileSystemType = FileUtils.getFileSystemType(remotePath);
        // Asks the server for entries of object type "file" with the file's id; each result
        // arrives in onNext.
        HttpOperation.statelist(oid, "file", new Observer<StateBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(StateBean stateBean) {

                List<StateDate> list = new ArrayList<>();

                // Only code 0 updates the list and title; any other code keeps the previous list
                // and only stops the refresh.
                if (stateBean.getCode() == 0) {
                    // Example: three rows produce a list of three and a title from the state_count
                    // format filled with "3". Null rows produce an empty list, the fixed title
                    // literal and, through setNewData, the empty view.
                    if (stateBean.getData().getRows()!=null){
                        for (int i = 0; i <stateBean.getData().getRows().size(); i++) {
                            StateDate stateDate = new StateDate();
                            StateBean.DataBean.RowsBean rowsBean = stateBean.getData().getRows().get(i);
                            stateDate.setMember(rowsBean.getMember());
                            stateDate.setCreated_at(rowsBean.getCreated_at());
                            stateDate.setMember_avatar(rowsBean.getMember_avatar());
                            stateDate.setSubject(rowsBean.getSubject());
                            stateDate.setSubject_msg(rowsBean.getSubject_msg());
                            // The name and folder flag come from each row's object_info; the
                            // member, time, avatar and subject fields come from the row itself.
                            stateDate.setIs_dir(rowsBean.getObject_info().isIs_dir());
                            stateDate.setFile_name(rowsBean.getObject_info().getFile_name());
                            list.add(stateDate);
                        }
                        title_middle.setText(String.format(MainApp.getAppContext().getResources().getString(R.string.state_count), list.size() + ""));
                    }else{
                        title_middle.setText("动态");
                    }


                    adapter.notifyAdapter(list);

                }
                isStopRefreshing();
            }

            // Errors leave the current list as it is and only end the refresh animation.
            @Override
            public void onError(Throwable e) {
                isStopRefreshing();

            }

            @Override
            public void onComplete() {
                isStopRefreshing();

            }
        });
    }


}
