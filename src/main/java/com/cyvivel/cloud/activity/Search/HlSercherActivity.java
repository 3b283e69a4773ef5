/*
 * Runs a file-search screen that combines a server search with a local history of past queries.
 * onCreate reads the scope from the intent's "page" extra, wires the views and shows the stored
 * history. Pressing Enter, tapping a history row, pulling to refresh or choosing a document chip
 * calls queryAll, which replaces the shared result list and recomputes allPage; onLoadMore calls
 * queryAll2 to append the next page instead. Each result row is turned into an OCFile and saved
 * through getFileDataStorageManager before the adapter gets the list. History lives in the records
 * table of RecordSQLiteOpenHelper, and every Rx subscription joins one CompositeDisposable that is
 * cleared in onDestroy.
 */
package com.cyvivel.cloud.activity.Search;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.base.BaseActivity;
import com.cyvivel.cloud.base.Constant;
import com.cyvivel.cloud.base.manager.OcFlieManger;
import com.cyvivel.cloud.model.HLSearch;
import com.cyvivel.cloud.model.OCFile;
import com.cyvivel.cloud.utils.LogUtils;
import com.cyvivel.cloud.utils.ToastUtil;
import com.cyvivel.cloud.utils.net.HttpOperation;
import com.cyvivel.cloud.utils.view.ClearEditText;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import scut.carson_ho.searchview.RecordSQLiteOpenHelper;
import scut.carson_ho.searchview.SearchListView;
import scut.carson_ho.searchview.bCallBack;

/**
 * 搜索栏页面（包含保存记录、清空记录功能）
 */

public class HlSercherActivity extends BaseActivity  implements View.OnClickListener, ListViewAdapter.onImageClose ,OnRefreshListener,OnLoadMoreListener{

    // 成员变量
    private RecordSQLiteOpenHelper helper;
    /**
     * Reassigned by each writing method (deleteData, insertData), which opens it with
     * getWritableDatabase and closes it within the same call; the readers query
     * helper.getReadableDatabase() directly instead.
     */
    private SQLiteDatabase db;
    private Context context;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.et_search)
    ClearEditText et_search;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_all)
    TextView tv_all;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.tv_ppt)
    TextView tv_ppt;
    @BindView(R.id.tv_pdf)
    TextView tv_pdf;
    @BindView(R.id.tv_txt)
    TextView tv_txt;
    @BindView(R.id.tv_word)
    TextView tv_word;
    @BindView(R.id.tv_excel)
    TextView tv_excel;
    @BindView(R.id.document)
    LinearLayout document;
    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout swipeRefreshLayout;
    YHLSearchListAdapter mdapter;
    ListViewAdapter adapter;
    bCallBack bCallBack ;
    ICallBack mCallBack;
    /**
     * Scope selector taken from the intent extra "page"; it decides search_scope and the hint text
     * once in onCreate.
     */
    int type;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    @BindView(R.id.tv_clear)
    TextView tv_clear;
    @BindView(R.id.listView)
    SearchListView listView;
    /**
     * Filter sent with every search. The chips and the popup rows overwrite it, but the popup rows
     * start no query, so their choice only takes effect on the next search.
     */
    String mime_type ="all";
    String search_scope ="all";
    /**
     * page is the last page requested; allPage is recomputed by queryAll from the server's total
     * count and is the upper bound checked in onLoadMore.
     */
    int page = 1;
    int allPage = 1;
    public OCFile mCurrentFile = null;
    /*
     *  弹出框
     */


    private PopupWindow popupWindow;

    private RelativeLayout rl_all;//全部类型
    private RelativeLayout rl_image;//图片
    private RelativeLayout rl_video;//视频
    private RelativeLayout rl_txt;//文档
    private RelativeLayout rl_audio;//音乐
    private ImageView iv_all;//全部类型
    private ImageView iv_image;//图片
    private ImageView iv_video;//视频
    private ImageView iv_txt;//文档
    private ImageView iv_audio;//音乐
    /**
     * Shared result list: queryAll clears it and refills it with page 1, queryAll2 appends later
     * pages, and the adapter is handed this same list after each.
     */
    List<OCFile> list = new ArrayList<>();
    /**
     * Mirrors the history rows shown in listView. queryData replaces it whenever it reloads the
     * adapter, and the item click indexes it by position, so both must come from the same query.
     */
    List<String> listquery = new ArrayList<>();
    /**
     * Holds every search subscription so onDestroy can dispose requests that are still pending.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();


    /**
     * Optional hook that the Enter handler calls with the raw, untrimmed text; the call is skipped
     * while mCallBack is null.
     */
    public interface ICallBack {
        void SearchAciton(String msg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hl_sercher);
        ButterKnife.bind(this);

        // A missing extra yields 0, so the "org" scope is the default; any value other than 0 to 3
        // keeps search_scope at "all" and leaves the layout's hint.
        type = getIntent().getIntExtra("page",0);
        if(type==0){
            search_scope="org";
            et_search.setHint("搜索组织文件");
        }else if(type==1){
            search_scope="file";
            et_search.setHint("搜索个人文件");
        }else if(type==2){
            search_scope="all_share";
            et_search.setHint("搜索共享文件");
        }else if(type==3){
            search_scope="archive";
            et_search.setHint("搜索37度保险箱");
        }

        // context must be set here, before helper and the adapter views below are created from it.
        context = this;
        et_search.setFocusable(true);
        et_search.setFocusableInTouchMode(true);
        et_search.requestFocus();
        //绑定点击事件
        tv_cancel.setOnClickListener(this);
        tv_type.setOnClickListener(this);
        tv_all.setOnClickListener(this);
        tv_ppt.setOnClickListener(this);
        tv_pdf.setOnClickListener(this);
        tv_txt.setOnClickListener(this);
        tv_word.setOnClickListener(this);
        tv_excel.setOnClickListener(this);

        // Hidden until queryData finds at least one stored history entry.
        tv_clear.setVisibility(View.INVISIBLE);
        helper = new RecordSQLiteOpenHelper(context);
        // The result adapter gets a footer and an empty view; the empty view is what appears when
        // a search returns no rows or a non-zero code.
        mdapter = new YHLSearchListAdapter(this, R.layout.yhl_list_itemsearch,3);
        View footerView = LayoutInflater.from(context).inflate(R.layout.yhl_common_footerview,null,false);
        mdapter.setFooterView(footerView);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        View inflate = View.inflate(context, R.layout.yhl_data_empty_layout, null);
        mdapter.setEmptyView(inflate);
        recyclerview.setAdapter(mdapter);
        // Loads every stored history entry, newest first, and shows tv_clear if there is any; no
        // server search runs until the user acts.
        queryData("");
        // Load more starts enabled; the first queryAll result turns it on or off depending on the
        // page count.
        swipeRefreshLayout.setEnableLoadMore(true);
        swipeRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        swipeRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setOnLoadMoreListener(this);

        et_search.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Reacts only to key-down, so the matching key-up of the same press does not start
                // a second search.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if(mCallBack !=null){
                        mCallBack.SearchAciton(et_search.getText().toString());
                    }
                    page = 1;
                    // The request uses the untrimmed text while history stores the trimmed form.
                    // hasData runs first so the same term is not inserted twice, and queryData
                    // then reloads the list to show the new entry at the top.
                    queryAll(et_search.getText().toString(),mime_type,search_scope,1);
                    if (!hasData(et_search.getText().toString().trim())) {
                        insertData(et_search.getText().toString().trim());
                        queryData("");
                    }


                }
                // Returning false leaves the key event to the EditText's own handling as well.
                return false;
            }
        });

        // 搜索框的文本变化实时监听
        et_search.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }


            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                LogUtils.d("aaa","s = " + s);
                LogUtils.d("aaa","et_search = " + et_search.getText().toString());
                // The history panel ll_search is shown only while the box is empty: typing "a"
                // hides it, deleting the last character brings it back.
                if(s.toString().equals("")){
                    ll_search.setVisibility(View.VISIBLE);
                }else {
                    ll_search.setVisibility(View.GONE);
                }


            }


        });

        // 设置点击ListView内容项时，将搜索框内容设置成当前点击项 & 显示所点击项的搜索结果
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // setText fires the TextWatcher above, which hides the history panel when the
                // chosen entry is non-empty.
                String searchResult = listquery.get(position);
                et_search.setText(searchResult);// 设置搜索框内容

                // 显示所点击项的搜索结果
                page = 1;
                // The page counter is reset before the request so a following load-more continues
                // from page 2.
                queryAll(searchResult,mime_type,search_scope,1);
            }
        });



        tv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 清空全部历史搜索记录
                deleteData();
                queryData("");
            }
        });
    }
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Restarts paging at page 1 with the trimmed text; queryAll clears the accumulated list
        // before refilling it.
        page = 1;
        queryAll(et_search.getText().toString().trim(),mime_type,search_scope,page);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        LogUtils.d("aaa","onLoadMore");
        // The page counter is bumped before the bounds check. When it passes allPage nothing is
        // fetched, the counter is stepped back and the load-more spinner is finished.
        page++;
        // Example: with allPage 3 and page stepping from 2 to 3, page 3 is requested and load more
        // is switched off because it is the last page.
        if(page<=allPage){
            queryAll2(et_search.getText().toString().trim(),mime_type,search_scope,page);
            if(page == allPage){
                swipeRefreshLayout.setEnableLoadMore(false);
            }else{
                swipeRefreshLayout.setEnableLoadMore(true);
            }

        }else{
            page--;
            swipeRefreshLayout.finishLoadMore();
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing every pending search here keeps late responses from touching views after the
        // activity is gone.
        disposables.clear();
        super.onDestroy();
    }

    /**
     * Ends both the refresh and the load-more animation, because the same request callbacks serve
     * both gestures; the null check covers a layout that is not bound.
     */
    public void isStopRefreshing(){
        if(swipeRefreshLayout != null){
            swipeRefreshLayout.finishRefresh();
            swipeRefreshLayout.finishLoadMore();
        }

    }

    /**
     * Fetches one further page and appends it; unlike queryAll it neither clears list nor
     * recomputes allPage.
     */
    private void queryAll2(String q, String mime_type, String search_scope,int page) {

        LogUtils.d("aaa","page = " + page);
        LogUtils.d("aaa","onLoadMore" + list.size());
        HttpOperation.getSearch(q, mime_type,search_scope,page, new Observer<HLSearch>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);

            }

            @Override
            public void onNext(HLSearch hlFile) {
                LogUtils.d("aaa","hlFile = " + hlFile.toString());

                if (hlFile.getCode() == 0) {
                    List<HLSearch.DataBean.RowsBean> rows = hlFile.getData().getRows();

                    if (rows != null) {
                        for (int i = 0; i < rows.size(); i++) {

                            // Each row is converted, linked to its parent's id when a file at its
                            // parent path is already stored locally, and saved whether or not a
                            // parent was found.
                            OCFile ocFile1 = OcFlieManger.fillOCFile(rows.get(i));
                            OCFile parent = getFileDataStorageManager().getFileByPath(ocFile1.getParentPath());
                            if (parent != null) ocFile1.setParentId(parent.getOnlyId());
                            getFileDataStorageManager().saveFile(ocFile1);
                            list.add(ocFile1);

                        }
                        // The whole accumulated list, not just the new rows, is handed to the
                        // adapter together with Constant.SORT_NAME.
                        mdapter.setSortOrderAdapter(list, Constant.SORT_NAME,0);
                    }
                }
                // Runs even when the code is non-zero or rows is null, so the load-more spinner
                // always ends once a response arrives.
                isStopRefreshing();
            }

            @Override
            public void onError(Throwable e) {
                isStopRefreshing();
                ToastUtil.showCenter(HlSercherActivity.this,"服务器开小差了");
            }

            @Override
            public void onComplete() {

            }
        });
    }
    /**
     * Starts a fresh result set: the response replaces list, sets allPage and decides whether load
     * more stays enabled.
     */
    private void queryAll(String q, String mime_type, String search_scope,int page) {

        HttpOperation.getSearch(q, mime_type, search_scope,page,new Observer<HLSearch>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);

            }

            @Override
            public void onNext(HLSearch hlFile) {
                // Spinners are stopped before any processing, so they end even if handling the
                // response fails later.
                isStopRefreshing();
                LogUtils.d("aaa","hlFile = " + hlFile.toString());
                // Cleared before the code check, so a response with a non-zero code leaves an
                // empty list and the adapter shows its empty view.
                list.clear();
                if (hlFile.getCode() == 0) {
                    List<HLSearch.DataBean.RowsBean> rows = hlFile.getData().getRows();
                    int count = hlFile.getData().getCount();
                    // 每页20条，计算总页数
                    allPage = count%20 !=0 ?count/20 + 1 :count/20;
                    // Every caller shown passes page 1, so load more turns off exactly when all
                    // results fit in one page.
                    if(page == allPage){
                        swipeRefreshLayout.setEnableLoadMore(false);
                    }else{
                        swipeRefreshLayout.setEnableLoadMore(true);
                    }
                    LogUtils.d("aaa","hlFile.getData().getCount() = " + hlFile.getData().getCount());
                    LogUtils.d("aaa","allpage = " + allPage);
                    if (rows != null) {
                        for (int i = 0; i < rows.size(); i++) {

                            OCFile ocFile1 = OcFlieManger.fillOCFile(rows.get(i));
                            OCFile parent = getFileDataStorageManager().getFileByPath(ocFile1.getParentPath());
                            if (parent != null) ocFile1.setParentId(parent.getOnlyId());
                            getFileDataStorageManager().saveFile(ocFile1);
                            list.add(ocFile1);
                        }
                    }
                }
                // Outside the code check, so the adapter is refreshed with whatever list holds,
                // including an empty one.
                mdapter.setSortOrderAdapter(list, Constant.SORT_NAME,0);
            }

            @Override
            public void onError(Throwable e) {
                // A failed request leaves list and allPage as they were and only stops the
                // spinners and shows a toast.
                isStopRefreshing();
                ToastUtil.showCenter(HlSercherActivity.this,"服务器开小差了");
            }

            @Override
            public void onComplete() {

            }
        });
    }
    /**
     * 清空历史搜索记录
     */
    private void deleteData() {
        // Opens the writable database, removes every history row and closes it again; tv_clear is
        // hidden directly since nothing is left.
        db = helper.getWritableDatabase();
        db.execSQL("delete from records");
        db.close();
        tv_clear.setVisibility(View.INVISIBLE);
    }

    /**
     * 删除当条历史搜索记录
     */
    private void deleteData(String name) {
        db = helper.getWritableDatabase();
        // Removes every row whose name equals the argument exactly, so duplicates of the same term
        // go in one call.
        db.execSQL("delete from records  where name =?",new String[]{name});
        db.close();
    }
    /**
     * 向表中插入一条搜索数据
     */
    private void insertData(String name) {
        // An SQLException from the insert is caught and ignored, so the history simply does not
        // gain the entry.
        try {
            db = helper.getWritableDatabase();
            db.execSQL("insert into records(name) values(?)", new Object[]{name});
            db.close();
        }catch(SQLException ex){

        }

    }

    /**
     * 查询表中是否有此搜索数据
     */
    private boolean hasData(String tempName) {
        // Exact-match lookup; returns true when at least one row has this name, and the cursor is
        // closed before returning.
        Cursor cursor  = helper.getReadableDatabase().rawQuery(
                "select id as _id,name from records where name =?", new String[]{tempName});
        boolean found = cursor.moveToNext();
        cursor.close();
        return found;
    }

    /**
     *  删除单条历史记录并刷新列表
     */
    @Override
    public void imageClose(String text) {
        // Callback from ListViewAdapter when a row's close icon is tapped: deletes that term and
        // reloads the history list.
        deleteData(text);
        queryData("");
    }

    /**
     *  设置返回回调
     */
    public void setOnClickBack(bCallBack callBack) {

        // Stores the callback; nothing else in this class reads it.
        this.bCallBack = callBack;

    }

    /**
     * 查询表中匹配的搜索数据
     */
    private List<String> query(String tempName) {
        List<String> data = new ArrayList<String>();
        data.clear();
        // LIKE with the term wrapped in %, so "" matches every row; ordering by id descending puts
        // the most recently inserted terms first.
        Cursor cursor = helper.getReadableDatabase().rawQuery(
                "select id as _id,name from records where name like ? order by id desc ", new String[]{"%" + tempName + "%"});
        // moveToFirst returns false on an empty result, so an empty table yields an empty list
        // rather than a cursor error.
        if (cursor.moveToFirst()) {
            for (;!cursor.isAfterLast(); cursor.moveToNext()) {
                data.add(cursor.getString(cursor.getColumnIndex("name")));
            }
        }
        cursor.close();
        return data;
    }

    /**
     *  查询数据并显示ListView列表
     */
    private void queryData(String tempName) {

        List<String> data = query(tempName);
        listquery =data;

        // The adapter is created on the first call and reused afterwards, so listView keeps one
        // adapter for the activity's lifetime.
        if(adapter == null ) {
            adapter = new ListViewAdapter(this, data,this);
            listView.setAdapter(adapter);
        }else{
            adapter.setList(data);
        }
        // Needed in both branches: a freshly set adapter and one given a new list via setList are
        // redrawn here.
        adapter.notifyDataSetChanged();

        //当有搜索历史记录才会出现清空记录布局，否则不显示
        if(tempName.equals("") && listquery.size()!= 0) {
            tv_clear.setVisibility(View.VISIBLE);
        } else {
            tv_clear.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        // One handler serves the header views bound in onCreate and the popup rows registered in
        // showShadow, dispatching on the view id.
        switch (view.getId()){
            case R.id.tv_cancel:
               finish();
                break;
            case R.id.tv_type:
                showShadow(tv_type);
                break;
            // The "all" chip sends "document", the same value as the popup's document row, so it
            // means every document kind. Each chip highlights itself through changerColor and
            // re-queries from page 1.
            case R.id.tv_all:
                //选择文档时，默认选择全部
                mime_type ="document";
                changerColor(0);
                page = 1;
                queryAll(et_search.getText().toString(),mime_type,search_scope,page);
                break;
            case R.id.tv_pdf:
                mime_type ="pdf";
                changerColor(1);
                page = 1;
                queryAll(et_search.getText().toString(),mime_type,search_scope,page);
                break;
            case R.id.tv_ppt:
                mime_type ="ppt";
                changerColor(2);
                page = 1;
                queryAll(et_search.getText().toString(),mime_type,search_scope,page);
                break;
            case R.id.tv_txt:
                mime_type ="txt";
                changerColor(3);
                page = 1;
                queryAll(et_search.getText().toString(),mime_type,search_scope,page);
                break;
            case R.id.tv_word:
                mime_type ="word";
                changerColor(4);
                page = 1;
                queryAll(et_search.getText().toString(),mime_type,search_scope,page);
                break;
            case R.id.tv_excel:
                mime_type ="excel";
                changerColor(5);
                page = 1;
                queryAll(et_search.getText().toString(),mime_type,search_scope,page);
                break;

            // The popup rows set the filter and the label and dismiss the popup, but start no
            // search; the new mime_type is used by the next query.
            case R.id.rl_all:
                mime_type ="all";
                popupWindow.dismiss();
                //popwindo隐藏，document布局隐藏
                tv_type.setText("全部");
                document.setVisibility(View.GONE);

                break;
            case R.id.rl_image:
                mime_type ="image";
                popupWindow.dismiss();
                //popwindo隐藏，document布局隐藏
                tv_type.setText("图片");
                document.setVisibility(View.GONE);
                break;
            case R.id.rl_video:
                mime_type ="video";
                popupWindow.dismiss();
                //popwindo隐藏，document布局隐藏
                tv_type.setText("视频");
                document.setVisibility(View.GONE);
                break;
            // The document row reveals the chip strip and highlights chip 0, matching mime_type
            // "document", the same value the "all" chip sends.
            case R.id.rl_txt:
                mime_type ="document";
                popupWindow.dismiss();
                //popwindo隐藏，document布局显示
                tv_type.setText("文档");
                document.setVisibility(View.VISIBLE);
                changerColor(0);
                break;
            case R.id.rl_audio:
                mime_type ="music";
                popupWindow.dismiss();
                //popwindo隐藏，document布局隐藏
                tv_type.setText("音乐");
                document.setVisibility(View.GONE);
                break;

            default:
                break;
        }
    }

    /**
     * Highlights one chip and resets the other five: 0 all, 1 pdf, 2 ppt, 3 txt, 4 word, 5 excel.
     * Any other value changes nothing.
     */
    void changerColor(int  type){
        if(type == 0){
            tv_all.setTextColor(getResources().getColor(R.color.document_all_text));
            tv_all.setBackgroundResource(R.color.document_all_backgroud);
            tv_pdf.setTextColor(getResources().getColor(R.color.document_all_text_no));
            tv_pdf.setBackgroundResource(R.color.document_all_backgroud_no);
            tv_ppt.setTextColor(getResources().getColor(R.color.document_all_text_no));
            tv_ppt.setBackgroundResource(R.color.document_all_backgroud_no);
            tv_txt.setTextColor(getResources().getColor(R.color.document_all_text_no));
            tv_txt.setBackgroundResource(R.color.document_all_backgroud_no);
            tv_word.setTextColor(getResources().getColor(R.color.document_all_text_no));
            tv_word.setBackgroundResource(R.color.document_all_backgroud_no);
            tv_excel.setTextColor(getResources().getColor(R.color.document_all_text_no));
            tv_excel.setBackgroundResource(R.color.document_all_backgroud_no);
        }else if(type == 1){
            tv_all.setTextColor(getResources().getColor(R.color.document_all_text_no));
            tv_all.setBackgroundResource(R.color.document_all_backgroud_no);
            tv_pdf.setTextColor(getResources().getColor(R.color.document_all_text));
            tv_pdf.setBackgroundResource(R.color.document_all_backgroud);
            tv_ppt.setTextColor(getResources().getColor(R.color.document_all_text_no));
            tv_ppt.setBackgroundResource(R.color.document_all_backgroud_no);
            tv_txt.setTextColor(getResources().getColor(R.color.document_all_text_no));
            tv_txt.setBackgroundResource(R.color.document_all_backgroud_no);
            tv_word.setTextColor(getResources().getColor(R.color.document_all_text_no));
            tv_word.setBackgroundResource(R.color.document_all_backgroud_no);
            tv_excel.setTextColor(getResources().getColor(R.color.document_all_text_no));
            tv_excel.setBackgroundResource(R.color.document_all_backgroud_no);
        }else if(type == 2){
            tv_all.setTextColor(getResources().getColor(R.color.document_all_text_no));
            tv_all.setBackgroundResource(R.color.document_all_backgroud_no);
            tv_pdf.setTextColor(getResources().getColor(R.color.document_all_text_no));
            tv_pdf.setBackgroundResource(R.color.document_all_backgroud_no);
            tv_ppt.setTextColor(getResources().getColor(R.color.document_all_text));
            tv_ppt.setBackgroundResource(R.color.document_all_backgroud);
            tv_txt.setTextColor(getResources().getColor(R.color.document_all_text_no));
            tv_txt.setBackgroundResource(R.color.document_all_backgroud_no);
            tv_word.setTextColor(getResources().getColor(R.color.document_all_text_no));
            tv_word.setBackgroundResource(R.color.document_all_backgroud_no);
            tv_excel.setTextColor(getResources().getColor(R.color.document_all_text_no));
            tv_excel.setBackgroundResource(R.color.document_all_backgroud_no);
        }else if(type == 3){
            tv_all.setTextColor(getResources().getColor(R.color.document_all_text_no));
            tv_all.setBackgroundResource(R.color.document_all_backgroud_no);
            tv_pdf.setTextColor(getResources().getColor(R.color.document_all_text_no));
            tv_pdf.setBackgroundResource(R.color.document_all_backgroud_no);
            tv_ppt.setTextColor(getResources().getColor(R.color.document_all_text_no));
            tv_ppt.setBackgroundResource(R.color.document_all_backgroud_no);
            tv_txt.setTextColor(getResources().getColor(R.color.document_all_text));
            tv_txt.setBackgroundResource(R.color.document_all_backgroud);
            tv_word.setTextColor(getResources().getColor(R.color.document_all_text_no));
            tv_word.setBackgroundResource(R.color.document_all_backgroud_no);
            tv_excel.setTextColor(getResources().getColor(R.color.document_all_text_no));
            tv_excel.setBackgroundResource(R.color.document_all_backgroud_no);
        }else if(type == 4){
            tv_all.setTextColor(getResources().getColor(R.color.document_all_text_no));
            tv_all.setBackgroundResource(R.color.document_all_backgroud_no);
            tv_pdf.setTextColor(getResources().getColor(R.color.document_all_text_no));
            tv_pdf.setBackgroundResource(R.color.document_all_backgroud_no);
            tv_ppt.setTextColor(getResources().getColor(R.color.document_all_text_no));
            tv_ppt.setBackgroundResource(R.color.document_all_backgroud_no);
            tv_txt.setTextColor(getResources().getColor(R.color.document_all_text_no));
            tv_txt.setBackgroundResource(R.color.document_all_backgroud_no);
            tv_word.setTextColor(getResources().getColor(R.color.document_all_text));
            tv_word.setBackgroundResource(R.color.document_all_backgroud);
            tv_excel.setTextColor(getResources().getColor(R.color.document_all_text_no));
            tv_excel.setBackgroundResource(R.color.document_all_backgroud_no);
        }else if(type == 5){
            tv_all.setTextColor(getResources().getColor(R.color.document_all_text_no));
            tv_all.setBackgroundResource(R.color.document_all_backgroud_no);
            tv_pdf.setTextColor(getResources().getColor(R.color.document_all_text_no));
            tv_pdf.setBackgroundResource(R.color.document_all_backgroud_no);
            tv_ppt.setTextColor(getResources().getColor(R.color.document_all_text_no));
            tv_ppt.setBackgroundResource(R.color.document_all_backgroud_no);
            tv_txt.setTextColor(getResources().getColor(R.color.document_all_text_no));
            tv_txt.setBackgroundResource(R.color.document_all_backgroud_no);
            tv_word.setTextColor(getResources().getColor(R.color.document_all_text_no));
            tv_word.setBackgroundResource(R.color.document_all_backgroud_no);
            tv_excel.setTextColor(getResources().getColor(R.color.document_all_text));
            tv_excel.setBackgroundResource(R.color.document_all_backgroud);
        }
    }



    private void showShadow(View anchor) {    //显示popopwindow
        // A new PopupWindow is built on every tap of tv_type and stored in the field, so onClick
        // dismisses the most recently shown one.
        popupWindow = new PopupWindow(this);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        View customView = LayoutInflater.from(this).inflate(R.layout.yhl_search_popop,null);
        popupWindow.setContentView(customView);

        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);

        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.title_kuang));
        // Shown below the anchor before its rows are looked up; the lookups below work on the same
        // inflated customView.
        popupWindow.showAsDropDown(anchor);

        //绑定弹出框中的布局
        rl_all = (RelativeLayout)customView.findViewById(R.id.rl_all);
        rl_image = (RelativeLayout)customView.findViewById(R.id.rl_image);
        rl_video = (RelativeLayout)customView.findViewById(R.id.rl_video);
        rl_txt = (RelativeLayout)customView.findViewById(R.id.rl_txt);
        rl_audio = (RelativeLayout)customView.findViewById(R.id.rl_audio);


        //绑定弹出框中的布局
        iv_all = (ImageView)customView.findViewById(R.id.iv_all);
        iv_image = (ImageView) customView.findViewById(R.id.iv_image);
        iv_video = (ImageView)customView.findViewById(R.id.iv_video);
        iv_txt = (ImageView)customView.findViewById(R.id.iv_txt);
        iv_audio = (ImageView)customView.findViewById(R.id.iv_audio);



        // Routing the rows to this activity lets onClick handle them alongside the header views.
        rl_all.setOnClickListener(this);
        rl_image.setOnClickListener(this);
        rl_video.setOnClickListener(this);
        rl_txt.setOnClickListener(this);
        rl_audio.setOnClickListener(this);

    }
}
