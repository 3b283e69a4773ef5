/*
 * Shows a list of folders only, for picking a destination folder inside SelectionPathActivity, and
 * keeps the host's current folder, tabs and create/upload flags in step with navigation. The
 * fragment starts at a root path chosen from the host's CHOOSETYPE. It loads that path with a
 * propfind request, rewrites the local FileDataStorageManager records for it, and shows its
 * sub-folders through SelectionPathAdapter. Opening a folder (getEtag) or going up (getEtagBack)
 * first asks the server for an etag: when it matches the stored one the list is built from local
 * storage, otherwise a propfind reloads it. mCurrentFile and the message flag are shared across
 * these callbacks, and each observer's subscription goes into compositeDisposable, which onDestroy
 * clears.
 */
package com.cyvivel.cloud.activity.classification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.activity.WelcomeActivity;
import com.cyvivel.cloud.base.Constant;
import com.cyvivel.cloud.base.manager.OcFlieManger;
import com.cyvivel.cloud.model.HLFile;
import com.cyvivel.cloud.model.OCFile;
import com.cyvivel.cloud.model.datamodel.FileDataStorageManager;
import com.cyvivel.cloud.utils.FastClickUtil;
import com.cyvivel.cloud.utils.LogUtils;
import com.cyvivel.cloud.utils.SharedPreferencesHelper;
import com.cyvivel.cloud.utils.YHLLinearLayoutManager;
import com.cyvivel.cloud.utils.net.HttpOperation;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the adapter's callback so that taps on folder rows open them; long-press and
 * selection callbacks have empty bodies here.
 */
public class SelectionPathFragment extends Fragment
    implements View.OnClickListener, SelectionPathAdapter.onItemClickListener {

  public final static String DOWNLOAD_BEHAVIOUR = "DOWNLOAD_BEHAVIOUR";
  @BindView(R.id.recyclerview) RecyclerView recyclerview;
  @BindView(R.id.swipeRefreshLayout) SmartRefreshLayout swipeRefreshLayout;
  /**
   * Set to 0 when each propfind starts and to 1 when that propfind gets a non-zero code; the type
   * 3 tab check and getEtag's error path read it before adding a tab.
   */
  int message = 0;
  /**
   * Folder whose sub-folders are listed; null until onResume or a request callback sets it, and
   * onResume picks a root only while it is still null.
   */
  public OCFile mCurrentFile = null;
  int tag, type;
  public SelectionPathAdapter adapter;
  public View emptyView;
  private SelectionPathActivity selectionPathActivity;
  private View footerView;
  private boolean isSelectAll = true;
  private PopupWindow uploadPopup;
  private RxPermissions rxPermissions;
  /**
   * Collects the subscriptions of all three network observers so onDestroy can drop them together.
   */
  private CompositeDisposable compositeDisposable = new CompositeDisposable();
  int safeData = 0;
  /**
   * Copied from the host in onAttach; it chooses which root path (org, file, archive or share) is
   * loaded first.
   */
  private int CHOOSETYPE = 0;
  /**
   * Start path taken from the host in onAttach, overwritten in onActivityCreated when CHOOSETYPE
   * matches one of the four root types.
   */
  public String remotePath = "";
  private MenuItem searchItem;
  private boolean isSearch = false;
  private EditText editText;
  private boolean isCopyMove;
  private boolean isClickFolder = false;
  /**
   * mIndexes, mFirstPositions and mTops are parallel stacks: each save pushes one entry onto all
   * three and each restore pops one from all three, so their sizes stay equal.
   */
  private ArrayList<Integer> mIndexes;
  private ArrayList<Integer> mFirstPositions;
  private ArrayList<Integer> mTops;
  /**
   * Height of the first child row at the last save, used to turn a row count into a pixel offset
   * when scrolling back.
   */
  private int mHeightCell;
  private String key = null;
  private SearchView mSearchView;
  private MenuItem switchViewMenu;

  public SelectionPathFragment() {
    // Required empty public constructor
  }

  /**
   * Only this constructor sets isCopyMove; the empty one leaves it false.
   */
  public SelectionPathFragment(boolean isCopyMove) {
    this.isCopyMove = isCopyMove;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    if (context instanceof SelectionPathActivity) {
      selectionPathActivity = (SelectionPathActivity) context;
      CHOOSETYPE = selectionPathActivity.CHOOSETYPE;
      remotePath = selectionPathActivity.remotePath;
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Creates the scroll stacks and the footer view here, before onActivityCreated hands the
    // footer to the adapter.
    super.onCreate(savedInstanceState);
    setHasOptionsMenu(true);
    rxPermissions = new RxPermissions(getActivity());
    mIndexes = new ArrayList<Integer>();
    mFirstPositions = new ArrayList<Integer>();
    mTops = new ArrayList<Integer>();
    mHeightCell = 0;
    footerView =
        LayoutInflater.from(getActivity()).inflate(R.layout.yhl_common_footerview, null);
  }

  @Override
  public void onResume() {
    super.onResume();
    FileDataStorageManager storageManager = selectionPathActivity.getFileDataStorageManager();
    OCFile file = mCurrentFile;
    if (storageManager != null && file == null) {
      if (CHOOSETYPE == Constant.ORGTPYE) {
        file = storageManager.getFileByPath("org");
      } else if (CHOOSETYPE == Constant.FILETPYE) {
        file = storageManager.getFileByPath("file");
      } else if (CHOOSETYPE == Constant.ARCHIVETPYE) {
        file = storageManager.getFileByPath("archive");
      } else if (CHOOSETYPE == Constant.SHARETPYE) {
        file = storageManager.getFileByPath("share");
      }
    }
    mCurrentFile = file;
    listDirectory(selectionPathActivity, file);
    // The checked count is passed to selectCount, whose body is empty in this class.
    selectCount(adapter.getCheckedList().size());
  }

  @Override
  public void onStart() {
    super.onStart();
  }

  @Override
  public void onStop() {
    super.onStop();
  }

  @Override
  public void onDestroy() {
    // Clearing disposes every pending request, so its observer gets no further callbacks after the
    // fragment is destroyed.
    compositeDisposable.clear();
    super.onDestroy();
  }

  public void isStopRefreshing() {
    // The null check covers calls made before ButterKnife has bound the views.
    if (swipeRefreshLayout != null) {
      swipeRefreshLayout.finishRefresh();
    }
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    View view = inflater.inflate(R.layout.select_path_fragment, container, false);
    ButterKnife.bind(this, view);

    // Only pull-to-refresh is used, and the host activity receives the refresh events.
    swipeRefreshLayout.setEnableLoadMore(false);
    swipeRefreshLayout.setRefreshHeader(new ClassicsHeader(selectionPathActivity));
    swipeRefreshLayout.setOnRefreshListener(selectionPathActivity);
    // isSearch is the only value read back from the saved state.
    if (savedInstanceState != null) {
      isSearch = savedInstanceState.getBoolean("isSearch");
    }
    return view;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    // Builds the adapter with its footer and empty view, then maps CHOOSETYPE to its root path and
    // starts the first propfind. If CHOOSETYPE matches none of the four types, remotePath keeps
    // the value copied from the host.
    super.onActivityCreated(savedInstanceState);
    adapter = new SelectionPathAdapter(getActivity(), R.layout.yhl_list_item, 0);
    adapter.setFooterView(footerView);
    recyclerview.setLayoutManager(
        new YHLLinearLayoutManager(getActivity()));
    emptyView =
        LayoutInflater.from(getActivity())
            .inflate(R.layout.yhl_floder_empty_layout, null, false);
    adapter.setEmptyView(emptyView);
    recyclerview.setAdapter(adapter);
    if (CHOOSETYPE == Constant.ORGTPYE) {
      remotePath = "org";
    } else if (CHOOSETYPE == Constant.FILETPYE) {
      remotePath = "file";
    } else if (CHOOSETYPE == Constant.ARCHIVETPYE) {
      remotePath = "archive";
    } else if (CHOOSETYPE == Constant.SHARETPYE) {
      remotePath = "share";
    }
    initData(remotePath);
  }

  public void listDirectory(Context context, OCFile directory) {
    // Lists directory's stored entries from local storage without a network call, sorted by the
    // host's type and tag, and ends any running refresh; the item listener is set again on each
    // call.
    mCurrentFile = directory;
    List<OCFile> mlist =
        selectionPathActivity.getFileDataStorageManager().getFolderContentbyParentfolder(directory);

    adapter.setSortOrderAdapter(mlist, selectionPathActivity.type, selectionPathActivity.tag);
    if (swipeRefreshLayout.isRefreshing()) {
      isStopRefreshing();
    }
    adapter.setListener(this);
    if (isClickFolder) {
      isClickFolder = false;
    }
  }

  public void initData(String remotePath) {
    // initData and onRefresh both reload with type 0, so neither adds a tab.
    startpropfind(remotePath, 0);
  }

  public void onRefresh(String remotePath) {
    startpropfind(remotePath, 0);
  }

  public void startpropfind(String remotePath, int type) {
    // The empty view stays hidden while loading, and message is reset so that an earlier failure
    // does not affect this request.
    if (emptyView != null) {
      emptyView.setVisibility(View.GONE);
    }
    message = 0;

    HttpOperation.propfind(
        remotePath,
        new Observer<HLFile>() {
          @Override
          public void onSubscribe(Disposable d) {
            compositeDisposable.add(d);
          }

          @Override
          public void onNext(HLFile response) {
            LogUtils.d("aaa", "file = " + response.toString());
            List<OCFile> mlist = new ArrayList<>();
            if (response.getCode() == 0) {
              List<HLFile.DataBean.RowsBean> rows = response.getData().getRows();
              HLFile.DataBean.RowsBean rows1 = rows.get(0);
              OCFile folder = OcFlieManger.fillOCFile(rows1);
              String account_name = SharedPreferencesHelper.get("account", "");
              // A separate storage manager is built for the account name stored under "account" in
              // preferences.
              FileDataStorageManager data1 =
                  new FileDataStorageManager(
                      account_name, selectionPathActivity.getContentResolver());
              LogUtils.i("GGG data1", data1);
              data1.deletebyPath(folder);
              data1.deletebyParentPath(folder);
              for (int i = 0; i < rows.size(); i++) {
                HLFile.DataBean.RowsBean bean = rows.get(i);
                OCFile ocFile;
                if (i == 0) {
                  ocFile = OcFlieManger.fillOCFile(rows1);
                } else {
                  // Child rows are filled with the first row's file_id, which links each child to
                  // the requested folder.
                  ocFile = OcFlieManger.fillOCFile(rows1.getFile_id(), bean);
                }
                data1.saveFile(ocFile);
                if (i != 0) {
                  if (ocFile.isFolder()) {
                    mlist.add(ocFile);
                  }
                }
              }
              adapter.notifyAdapter(mlist);
              if (mlist.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
              } else {
                emptyView.setVisibility(View.GONE);
              }
              // The current folder is re-read from the host's storage after saving, using the path
              // that the server returned.
              mCurrentFile = selectionPathActivity.getFileDataStorageManager().getFileByPath(rows1.getPath());
              if (mCurrentFile != null) {
                selectionPathActivity.setFile(mCurrentFile);
              }
              // Type 3 comes only from getEtag, which opens a folder by tapping it; message is
              // reset to 0 each time a propfind starts.
              if (type == 3 && message == 0 && mCurrentFile != null) {
                selectionPathActivity.addTab(mCurrentFile.getFileName());
              }
              if (mCurrentFile != null) {
                selectionPathActivity.setFile(mCurrentFile);
              }
              // Both host flags are cleared first and set again only if the folder's operation
              // list contains create_dir or put, so a folder without them leaves both false.
              selectionPathActivity.setNew_folder(false);
              selectionPathActivity.isSend(false);
              if (mCurrentFile != null) {
                if (mCurrentFile.getOperation() != null) {
                  if (mCurrentFile.getOperation().contains("create_dir")) {
                    selectionPathActivity.setNew_folder(true);
                  }
                  if (mCurrentFile.getOperation().contains("put")) {
                    selectionPathActivity.isSend(true);
                  }
                }
              }
            } else {
              // A non-zero code sets message to 1 until the next propfind starts, which stops tab
              // adds in getEtag's error path meanwhile.
              message = 1;
              List<OCFile> cash = new ArrayList<>();
              cash.clear();
              OCFile ocFile =
                  selectionPathActivity.getFileDataStorageManager().getFileByPath(remotePath);
              if (ocFile != null) {
                for (OCFile files : selectionPathActivity.getFileDataStorageManager().getFolderContent(ocFile)) {
                  if (files.isFolder()) {
                    cash.add(files);
                  }
                }
                adapter.setSortOrderAdapter(
                    cash, selectionPathActivity.type, selectionPathActivity.tag);
                if (cash.size() == 0) {
                  emptyView.setVisibility(View.VISIBLE);
                } else {
                  emptyView.setVisibility(View.GONE);
                }
                // getFolderContent matches on the requested folder's parent path, so the list
                // above holds that parent's sub-folders; the current file becomes that parent.
                mCurrentFile = selectionPathActivity.getFileDataStorageManager().getFileByPath(ocFile.getParentPath());
                cash.clear();
                selectionPathActivity.setFile(mCurrentFile);
              } else {
                // With no stored record for the path, the list is emptied, the empty view is shown
                // and mCurrentFile stays unchanged.
                adapter.setSortOrderAdapter(
                    cash, selectionPathActivity.type, selectionPathActivity.tag);
                if (cash.size() == 0) {
                  emptyView.setVisibility(View.VISIBLE);
                } else {
                  emptyView.setVisibility(View.GONE);
                }
              }
            }
            // Refresh stops for every code; onError stops it as well.
            isStopRefreshing();
          }

          @Override
          public void onError(Throwable e) {
            // A failed request keeps the previous list and reports the unchanged current folder to
            // the host.
            selectionPathActivity.setFile(mCurrentFile);
            isStopRefreshing();
          }

          @Override
          public void onComplete() {}
        });
  }

  /**
   * Returns the folder last set by a listing, navigation or request callback; it may be null.
   */
  public OCFile getCurrentFile() {
    return mCurrentFile;
  }

  @Override
  public void onClick(View view) {
    view.getId();
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  /**
   * Pushes the tapped position, the first visible position and the first child's top onto the
   * stacks; grid layouts use the first visible item, linear ones the first completely visible
   * item.
   */
  protected void saveIndexAndTopPosition(int position) {
    mIndexes.add(position); // 保存点击项的索引

    RecyclerView.LayoutManager layoutManager = recyclerview.getLayoutManager();
    int fp;
    if (layoutManager instanceof GridLayoutManager) { // 网格布局
      fp = ((GridLayoutManager) layoutManager).findFirstVisibleItemPosition();
    } else { // 线性布局
      fp = ((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition();
    }
    mFirstPositions.add(fp); // 保存当前第一个可见项的索引

    View cellView = recyclerview.getChildAt(0); // 保存第一项的顶边距
    int top = (cellView != null ? cellView.getTop() : 0);
    mTops.add(top);

    mHeightCell = cellView.getHeight(); // 保存项的高度
  }

  protected void restoreIndexAndTopPosition() {
    // Does nothing when the stacks are empty; each call undoes one save. Only the saved first
    // position is used, and the popped index and top are dropped.
    if (mIndexes.size() > 0) {
      // 恢复索引，第一个可见项的索引和顶边距离
      mIndexes.remove(mIndexes.size() - 1);
      int fp = mFirstPositions.remove(mFirstPositions.size() - 1);
      mTops.remove(mTops.size() - 1);

      scrollToPosition(fp);
    }
  }

  private void scrollToPosition(int fp) {
    // The offset is half the number of completely visible rows times the saved row height. For
    // example, with rows 3 to 11 fully visible, (11 - 3) / 2 = 4 by integer division, and a cell
    // height of 150 gives 600 pixels, so the saved first row lands that far below the top edge.
    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerview.getLayoutManager();
    if (recyclerview != null) {
      int listHeight =
          ((linearLayoutManager.findLastCompletelyVisibleItemPosition()
              - linearLayoutManager.findFirstCompletelyVisibleItemPosition())
              / 2);
      linearLayoutManager.scrollToPositionWithOffset(fp, listHeight * mHeightCell);
    }
  }

  public void onBrowseUp(OCFile file) {
    // Going up runs the etag check on the parent of file.
    getEtagBack(file);
  }

  public void getEtagBack(final OCFile folder) {
    // The parent is looked up in local storage before the request. That record is the one compared
    // against the fresh etag, and it is also the folder listed or reloaded afterwards.
    final OCFile ocFile =
        selectionPathActivity.getFileDataStorageManager().getFileByPath(folder.getParentPath());
    HttpOperation.getEtag(
        folder.getParentPath(),
        new Observer<HLFile>() {
          @Override
          public void onSubscribe(Disposable d) {
            compositeDisposable.add(d);
          }

          @Override
          public void onNext(HLFile response) {
            if (response.getCode() == 0) {
              HLFile.DataBean.RowsBean rows = response.getData().getRows().get(0);
              // The fresh etag is saved into the etag store first and then compared with the
              // stored parent record's etag; a match lets the cached listing be shown without a
              // propfind.
              selectionPathActivity.getFileEtagStarageManager().saveOnEtag(rows);
              OCFile etagFile =
                  selectionPathActivity.getFileEtagStarageManager().getFileByPath(folder.getParentPath());
              if (ocFile != null && ocFile.getEtag() != null) {
                if (ocFile.getEtag().equals(etagFile.getEtag())) {

                  List<OCFile> classify = new ArrayList<>();
                  classify.clear();
                  // getFolderContent matches on folder's parent path, so this lists folder and
                  // its siblings: the contents of the parent that mCurrentFile below becomes.
                  for (OCFile file :
                      selectionPathActivity.getFileDataStorageManager()
                          .getFolderContent(folder)) {
                    if (file.isFolder()) {
                      classify.add(file);
                    }
                  }
                  adapter.setSortOrderAdapter(
                      classify, selectionPathActivity.type, selectionPathActivity.tag);
                  if (classify.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                  } else {
                    emptyView.setVisibility(View.GONE);
                  }
                  // The stored parent, re-read by its remote path, becomes the current folder.
                  mCurrentFile = selectionPathActivity.getFileDataStorageManager().getFileByPath(ocFile.getRemotePath());
                  classify.clear();
                  if (mCurrentFile != null) {
                    selectionPathActivity.setFile(mCurrentFile);
                  }
                  List<String> operation = rows.getOperation();
                  selectionPathActivity.setNew_folder(false);
                  selectionPathActivity.isSend(false);
                  // Flags are set for each permission found in the operation list.
                  if (operation != null) {
                    for (String string : operation) {
                      if (string.equals("create_dir")) {
                        selectionPathActivity.setNew_folder(true);
                      }
                      if (string.equals("put")) {
                        selectionPathActivity.isSend(true);
                      }
                    }
                  }
                  // changeok is called only in this cached branch; the return skips the reload
                  // below.
                  selectionPathActivity.changeok();
                  return;
                }
              }
              // A missing parent record, a missing stored etag or a changed etag all lead here.
              // The parent becomes current and, when it exists, is reloaded with type 0, so no tab
              // is added.
              SelectionPathFragment.this.mCurrentFile = ocFile;
              if (SelectionPathFragment.this.mCurrentFile != null) {
                startpropfind(SelectionPathFragment.this.mCurrentFile.getRemotePath(), 0);
              }
            } else if (response.getCode() == 42014) {
              // Code 42014 clears the stored Token, opens WelcomeActivity and finishes the host;
              // getEtag handles that code the same way.
              SharedPreferencesHelper.put("Token", "");
              startActivity(new Intent(selectionPathActivity, WelcomeActivity.class));
              selectionPathActivity.finish();
            } else {
              mCurrentFile = ocFile;
              // Any other non-zero code reloads the parent when the parent path is stored.
              if (mCurrentFile != null) {
                startpropfind(mCurrentFile.getRemotePath(), 0);
              }
            }
          }

          @Override
          public void onError(Throwable e) {
            List<OCFile> classify = new ArrayList<>();
            classify.clear();
            OCFile file1 =
                selectionPathActivity.getFileDataStorageManager().getFileByPath(folder.getRemotePath());
            for (OCFile file :
                selectionPathActivity.getFileDataStorageManager().getFolderContent(file1)) {
              if (file.isFolder()) {
                classify.add(file);
              }
            }
            adapter.setSortOrderAdapter(
                classify, selectionPathActivity.type, selectionPathActivity.tag);
            mCurrentFile = selectionPathActivity.getFileDataStorageManager().getFileByPath(file1.getParentPath());
            classify.clear();
            selectionPathActivity.setFile(mCurrentFile);
          }

          @Override
          public void onComplete() {}
        });
  }

  public void getEtag(final OCFile ocFile) {
    // Opens a tapped folder. The etag stored before the request (ocFile1) is read first, so it can
    // be compared with the fresh one once that has been saved. Equal etags show the cached
    // children. A change or a missing entry instead starts a propfind with type 3, which adds the
    // tab when the server answers.
    selectionPathActivity.showCustomLoadingDialog("");
    selectionPathActivity.setFile(ocFile);
    final OCFile ocFile1 = selectionPathActivity.getFileEtagStarageManager().getFileByPath(ocFile.getRemotePath());
    String remoteetag = "file";
    if (ocFile != null) {
      remoteetag = ocFile.getRemotePath();
    }
    HttpOperation.getEtag(
        remoteetag,
        new Observer<HLFile>() {
          @Override
          public void onSubscribe(Disposable d) {
            compositeDisposable.add(d);
          }

          @Override
          public void onNext(HLFile response) {
            // The loading dialog shown above is hidden at the start of both onNext and onError.
            selectionPathActivity.hideCustomLoadingDialog();
            if (response.getCode() == 0) {
              HLFile.DataBean.RowsBean rows = response.getData().getRows().get(0);
              selectionPathActivity.getFileEtagStarageManager().saveOnEtag(rows);
              OCFile cashFile = selectionPathActivity.getFileEtagStarageManager().getFileByPath(ocFile.getRemotePath());
              if (ocFile1 != null && ocFile1.getEtag() != null
                  && ocFile1.getEtag().equals(cashFile.getEtag())) {

                // Cached children are fetched by the folder's id rather than by its path, and only
                // folders are kept.
                List<OCFile> folderContent =
                    selectionPathActivity.getFileDataStorageManager()
                        .getFolderContentbyOnlyID(ocFile);
                List<OCFile> classify = new ArrayList<>();
                classify.clear();
                for (OCFile file : folderContent) {
                  if (file.isFolder()) {
                    classify.add(file);
                  }
                }
                // The sort setting comes from preferences as "type@tag": "2@1" gives type 2 and
                // tag 1, and any value that does not split into exactly two parts falls back to 0
                // and 0. It replaces the host's type and tag used in the other listings.
                String sortTyppe = SharedPreferencesHelper.get("SORT", "0@0");
                String[] split = sortTyppe.split("@");
                int type = 0;
                int tag = 0;
                if (split.length == 2) {
                  type = Integer.parseInt(split[0]);
                  tag = Integer.parseInt(split[1]);
                }
                adapter.setSortOrderAdapter(classify, type, tag);
                if (classify.size() == 0) {
                  emptyView.setVisibility(View.VISIBLE);
                } else {
                  emptyView.setVisibility(View.GONE);
                }
                selectionPathActivity.setFile(ocFile);
                // The tab is added directly here because no propfind follows in this branch.
                selectionPathActivity.addTab(ocFile.getFileName());
                List<String> operation = rows.getOperation();
                selectionPathActivity.setNew_folder(false);
                selectionPathActivity.isSend(false);
                if (operation != null) {
                  for (String string : operation) {
                    if (string.equals("create_dir")) {
                      selectionPathActivity.setNew_folder(true);
                    }
                    if (string.equals("put")) {
                      selectionPathActivity.isSend(true);
                    }
                  }
                }
                mCurrentFile = ocFile;
              } else {
                // mCurrentFile is set before the request so that the propfind's error path reports
                // the tapped folder to the host.
                mCurrentFile = ocFile;
                startpropfind(ocFile.getRemotePath(), 3);
              }
            } else if (response.getCode() == 42014) {
              SharedPreferencesHelper.put("Token", "");
              startActivity(new Intent(selectionPathActivity, WelcomeActivity.class));
              selectionPathActivity.finish();
            } else {
              mCurrentFile = ocFile;
              startpropfind(ocFile.getRemotePath(), 3);
            }
            // Refresh stops whatever the code; onComplete stops it again.
            isStopRefreshing();
          }

          @Override
          public void onError(Throwable e) {
            selectionPathActivity.hideCustomLoadingDialog();
            OCFile cashFile2 = selectionPathActivity.getFileDataStorageManager().getFileByPath(ocFile.getRemotePath());
            selectionPathActivity.setFile(ocFile);
            if (cashFile2 != null) {
              selectionPathActivity.setFile(cashFile2);
              List<OCFile> folderContent =
                  selectionPathActivity.getFileDataStorageManager()
                      .getFolderContentbyOnlyID(ocFile);
              List<OCFile> classify = new ArrayList<>();
              classify.clear();
              for (OCFile file : folderContent) {
                if (file.isFolder()) {
                  classify.add(file);
                }
              }
              String sortTyppe = SharedPreferencesHelper.get("SORT", "0@0");
              String[] split = sortTyppe.split("@");
              int type = 0;
              int tag = 0;
              if (split.length == 2) {
                type = Integer.parseInt(split[0]);
                tag = Integer.parseInt(split[1]);
              }
              adapter.setSortOrderAdapter(classify, type, tag);
              if (classify.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
              } else {
                emptyView.setVisibility(View.GONE);
              }
              mCurrentFile = ocFile;
              // A tab is added only while message is 0, that is, unless the latest propfind
              // returned a non-zero code.
              if (message == 0) {
                selectionPathActivity.addTab(mCurrentFile.getFileName());
              }
              isStopRefreshing();
            }
          }

          @Override
          public void onComplete() {
            isStopRefreshing();
          }
        });
  }

  @Override
  public void onItemClick(OCFile item) {
    if (item.getIsdir() == 1) {
      if (FastClickUtil.isFastClick()) {
        return;
      }
      getEtag(item);
    }
  }

  @Override
  public void onItemLongCick(OCFile item) {}

  @Override
  public void selectedAll() {}

  @Override
  public void notSelectedAll() {}

  @Override
  public void selectCount(int count) {}
}
