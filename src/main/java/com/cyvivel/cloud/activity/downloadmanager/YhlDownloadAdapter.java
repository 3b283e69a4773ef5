/*
 * Drives the download manager list: a sectioned RecyclerView adapter that shows failed, current
 * and finished downloads read from DownloadsStorageManager, and turns taps into pause, resume,
 * cancel, retry and clear actions. Each DownGroup runs its own storage query on refresh, and
 * loadDownItemsFromDb refreshes all three groups and redraws, so most actions write to storage
 * first and then reload. Row controls are chosen from each record's status, action, downOff and
 * start_or_stop values and from the status text shown. The pause-all or start-all state of the
 * current section lives in the shared preference "downall" under key "button". Selection mode
 * shows check boxes and reports counts through onItemClickListener.
 */
package com.cyvivel.cloud.activity.downloadmanager;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.sectionedrecyclerview.SectionedRecyclerViewAdapter;
import com.afollestad.sectionedrecyclerview.SectionedViewHolder;
import com.bumptech.glide.Glide;
import com.cyvivel.cloud.R;
import com.cyvivel.cloud.activity.classification.utils.FileUtils;
import com.cyvivel.cloud.activity.home.MainActivity;
import com.cyvivel.cloud.activity.uploadmanager.YhlUploadAdapter;
import com.cyvivel.cloud.interfaces.YhlTipsDialogInterfaceSH;
import com.cyvivel.cloud.model.OCFile;
import com.cyvivel.cloud.model.datamodel.DownloadsStorageManager;
import com.cyvivel.cloud.utils.CommonModule;
import com.cyvivel.cloud.utils.DisplayUtils;
import com.cyvivel.cloud.utils.LogUtils;
import com.cyvivel.cloud.utils.MimeTypeUtil;
import com.cyvivel.cloud.utils.NetUtils;
import com.cyvivel.cloud.utils.ToastUtil;
import com.cyvivel.cloud.utils.view.CircularProgressView;
import com.tencent.tbs.reader.ITbsReaderCallback;
import com.tencent.tbs.reader.TbsFileInterfaceImpl;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class YhlDownloadAdapter extends SectionedRecyclerViewAdapter<SectionedViewHolder> implements
        YhlTipsDialogInterfaceSH {

    /**
     * Last long-pressed download; set by the row long-click handler.
     */
    private OCDownload ocfile;
    /**
     * When true, rows show check boxes instead of transfer controls, and header bulk buttons are
     * hidden.
     */
    private boolean inSelecteMode = false;
    private onItemClickListener listener;
    /**
     * Selected downloads in the order they were picked; membership is tested with List.contains,
     * so it depends on OCDownload equality.
     */
    public List<OCDownload> checkedList = new ArrayList<>();
    /**
     * Holds the item layout of the most recently bound row; it is overwritten on every row bind.
     */
    private LinearLayout ListItemLayout;
    /**
     * Only one progress listener is held at a time: each bind of a transferring row replaces it,
     * and a bind of any other in-progress row removes it only if it drives that row's progress
     * bar.
     */
    private ProgressDownListener progressListener;
    /**
     * Arrow state per section header (0 failed, 1 current, 2 finished); true shows the up arrow,
     * and each title tap flips it.
     */
    private boolean section0_up = true;
    private boolean section1_up = true;
    private boolean section2_up = true;
    /**
     * Host activity, used for strings, previews, toasts, file lookups and as the Glide context.
     */
    private MainActivity parentActivity;
    private DownGroup[] downGroups;
    /**
     * Source of every list shown here and target of every status change made from a tap.
     */
    private DownloadsStorageManager downsStorageManager;
    private static final String TAG = YhlUploadAdapter.class.getSimpleName();
    /**
     * startFlag and stopFlag survive between header binds, so a bind that finds no current
     * downloads keeps the values left by the last one.
     */
    private boolean startFlag = false;
    private boolean stopFlag = false;
    /**
     * Count of current and pending downloads found at the last current-section header bind.
     */
    private int size = 0;
    /**
     * Copy of the "downall"/"button" preference taken at the last current-section header bind; the
     * bulk button's click handler decides from this copy, not from a fresh read.
     */
    private String downAllButtonState = "";

    /**
     * Lets each DownGroup reload its own items from storage.
     */
    interface Refresh {
        void refresh();
    }

    /**
     * Builds the three groups in fixed section order, failed at 0, current at 1, finished at 2,
     * which the header arrow fields rely on, then loads them once so the first layout already has
     * data.
     */
    public YhlDownloadAdapter(MainActivity parentActivity, DownloadsStorageManager downsStorageManager) {
        this.parentActivity = parentActivity;
        this.downsStorageManager = downsStorageManager;

        downGroups = new DownGroup[3];

        // Each anonymous group overrides refresh with the storage query for its own set of
        // statuses.
        downGroups[0] = new DownGroup(Type.FAILED, "下载失败") {
            @Override
            public void refresh() {
                fixAndSortItems(downsStorageManager.getFailedDownloadsForCurrentAccount());
            }
        };
        downGroups[1] = new DownGroup(Type.CURRENT, "正在下载") {
            @Override
            public void refresh() {
                fixAndSortItems(downsStorageManager.getCurrentAndPendingDownloadsForCurrentAccount());
            }
        };
        downGroups[2] = new DownGroup(Type.FINISHED, "下载完成") {
            @Override
            public void refresh() {
                fixAndSortItems(downsStorageManager.getFinishedDownloadsForCurrentAccount());
            }
        };

        loadDownItemsFromDb();
    }

    /**
     * Chooses the header icon, bulk-button text and bulk action of a section.
     */
    enum Type {
        CURRENT,
        FINISHED,
        FAILED
    }

    /**
     * One section of the list: a display name, a type and the current array of downloads, replaced
     * whole on each refresh.
     */
    abstract class DownGroup implements Refresh {
        private String name;
        private OCDownload[] items;
        private Type type;

        /**
         * Orders downloads with nulls first, then records in DOWN_IN_PROGRESS ahead of all others,
         * then among two in-progress records the one reported as transferring now, and otherwise
         * by newest end timestamp.
         */
        Comparator<OCDownload> comparator = new Comparator<OCDownload>() {
            @Override
            public int compare(OCDownload old, OCDownload oth) {
                if (old == null && oth == null)
                    return 0;
                if (old == null)
                    return -1;
                if (oth == null)
                    return 1;
                if (DownloadsStorageManager.DownloadStatus.DOWN_IN_PROGRESS == old.getFixedUploadStatus()) {
                    if (DownloadsStorageManager.DownloadStatus.DOWN_IN_PROGRESS != oth.getFixedUploadStatus())
                        return -1;
                    // A record reported as transferring goes ahead of one that is not; when
                    // neither is, the tie falls through to the timestamp comparison.
                    if (old.isFixedUploadingNow())
                        return -1;
                    else if (oth.isFixedUploadingNow())
                        return 1;
                } else {
                    if (oth.getFixedUploadStatus() == DownloadsStorageManager.DownloadStatus.DOWN_IN_PROGRESS)
                        return 1;
                }
                return compareUpdateTime(old, oth);
            }

            // The arguments are swapped so larger timestamps come first: old ending at 200 and oth
            // at 100 gives Long.compare(100, 200) = -1, which places old first.
            private int compareUpdateTime(OCDownload old, OCDownload oth) {
                return Long.compare(oth.getFixedUploadEndTimeStamp(), old.getFixedUploadEndTimeStamp());
            }
        };

        DownGroup(Type type, String name) {
            this.type = type;
            this.name = name;
            // Starts as an empty array so that section counts are zero before the first refresh.
            this.items = new OCDownload[0];
        }

        private String getGroupName() {
            return name;
        }

        public OCDownload[] getItems() {
            return items;
        }

        public OCDownload getItem(int i) {
            return items[i];
        }

        /**
         * Stores the given array reference itself, so later changes to that array show up in the
         * section.
         */
        public void setItems(OCDownload... newItems) {
            this.items = newItems;
        }


        /**
         * Stores the new array in the order the storage query returned it.
         */
        void fixAndSortItems(OCDownload... newItems) {
            setItems(newItems);
        }

        /**
         * Null-tolerant count used in the header title; getItemCount reads the array length
         * directly.
         */
        private int getGroupItemCount() {
            return items == null ? 0 : items.length;
        }
    }

    @Override
    public int getSectionCount() {
        // Three sections, one per group, since downGroups is created with three entries and never
        // replaced.
        return downGroups.length;
    }

    @Override
    public int getItemCount(int section) {
        // Reads the group's cached array; storage is queried again only when loadDownItemsFromDb
        // runs.
        return downGroups[section].getItems().length;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindHeaderViewHolder(final SectionedViewHolder holder, final int section, boolean expanded) {

        // The cast relies on onCreateViewHolder creating a HeaderViewHolder for VIEW_TYPE_HEADER.
        HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;

        final DownGroup group = downGroups[section];

        // The title fills the uploads_view_group_header format with the group name and its item
        // count, e.g. the failed group holding two records gets its name and 2.
        headerViewHolder.title.setText(String.format(parentActivity.getString(R.string.uploads_view_group_header),
                group.getGroupName(), group.getGroupItemCount()));

        // The bulk button is hidden in selection mode; the FINISHED case below hides it in any
        // mode.
        headerViewHolder.downall.setVisibility(inSelecteMode ? View.GONE : View.VISIBLE);

        // A title tap collapses or expands the section and flips that section's arrow flag; the
        // flag is true after an even number of taps, and the arrow image then shows up.
        headerViewHolder.title.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                toggleSectionExpanded(section);
                if (section == 0) {
                    if (section0_up) {
                        section0_up = false;
                    } else {
                        section0_up = true;
                    }

                    if (section0_up) {
                        headerViewHolder.down.setImageResource(R.drawable.up);
                    } else {
                        headerViewHolder.down.setImageResource(R.drawable.down);
                    }
                } else if (1 == section) {
                    if (section1_up) {
                        section1_up = false;
                    } else {
                        section1_up = true;
                    }

                    if (section1_up) {
                        headerViewHolder.down.setImageResource(R.drawable.up);
                    } else {
                        headerViewHolder.down.setImageResource(R.drawable.down);
                    }
                } else if (2 == section) {
                    if (section2_up) {
                        section2_up = false;
                    } else {
                        section2_up = true;
                    }

                    if (section2_up) {
                        headerViewHolder.down.setImageResource(R.drawable.up);
                    } else {
                        headerViewHolder.down.setImageResource(R.drawable.down);
                    }
                }
            }
        });


        // Sets the action icon and bulk-button text per section type; for CURRENT the text set
        // first is replaced by the preference-driven text at the end of the case.
        switch (group.type) {
            case CURRENT: {
                headerViewHolder.action.setImageResource(R.drawable.yhl_upload_close);
                headerViewHolder.downall.setText("全部暂停");
                // Queries storage again instead of using the group's items, so the button reflects
                // the database at bind time.
                OCDownload[] ower = downsStorageManager.getCurrentAndPendingDownloadsForCurrentAccount();
                size = ower.length;
                LogUtils.i("GGG YhlDownloadAdapter size = ", size);
                if (size != 0) {
                    // The first record's action chooses which action value is counted; the loop
                    // counts records sharing it and stops at the first record with downOff 1.
                    long action = ower[0].getAction();
                    LogUtils.i("GGG YhlDownloadAdapter actoin = ", action);
                    if (action == 0) {
                        boolean isStop = false;
                        int stopNum = 0;
                        for (OCDownload res : ower) {
                            if (action == res.getAction()) {
                                stopNum += 1;
                            }
                            if (res.getDownOff() == 1) {
                                isStop = true;
                                break;
                            }
                        }
                        LogUtils.i("GGG YhlDownloadAdapter stopNum = ", stopNum);
                        // Example: three records all with action 0 and none transferring give
                        // stopNum 3, equal to size, so stopFlag is set; if the second record has
                        // downOff 1 the loop stops at stopNum 2, and isStop sets stopFlag anyway.
                        if (stopNum == size) {
                            stopFlag = true;
                            startFlag = false;
                        } else {
                            stopFlag = false;
                        }

                        if (isStop) {
                            stopFlag = true;
                            startFlag = false;
                        }

                    } else if (action == 1) {
                        int startNum = 0;
                        boolean isStop = false;
                        for (OCDownload res : ower) {
                            if (action == res.getAction()) {
                                startNum += 1;
                            }

                            if (res.getDownOff() == 1) {
                                isStop = true;
                                break;
                            }
                        }
                        LogUtils.i("GGG YhlDownloadAdapter startNum = ", startNum);
                        // Example: two records with action 1 and neither transferring give
                        // startNum 2, which sets startFlag; if the second had action 0, startNum
                        // would be 1 and startFlag would be cleared.
                        if (startNum == size) {
                            startFlag = true;
                            stopFlag = false;
                        } else {
                            startFlag = false;
                        }

                        if (isStop) {
                            stopFlag = true;
                            startFlag = false;
                        }
                    }
                }

                LogUtils.i("GGG YhlDownloadAdapter startFlag = ", startFlag);
                LogUtils.i("GGG YhlDownloadAdapter stopFlag = ", stopFlag);
                // The flags are turned into the stored preference: startFlag writes "start_all"
                // and stopFlag writes "stop_all"; when both are false the stored value stays as it
                // was.
                if (startFlag) {
                    headerViewHolder.downall.setText("全部开始");
                    CommonModule.getAppContext().getSharedPreferences("downall", Context.MODE_PRIVATE).edit().putString("button", "start_all").apply();
                }

                if (stopFlag) {
                    headerViewHolder.downall.setText("全部开始");
                    CommonModule.getAppContext().getSharedPreferences("downall", Context.MODE_PRIVATE).edit().putString("button", "stop_all").apply();
                }

                // The stored value decides the final text: empty or "stop_all" shows "全部暂停",
                // "start_all" shows "全部开始". apply updates the in-memory preferences at once, so
                // this read sees a value written just above.
                downAllButtonState = CommonModule.getAppContext().getSharedPreferences("downall", Context.MODE_PRIVATE).getString("button", "");
                LogUtils.i("GGG YhlDownloadAdapter str = ", downAllButtonState);
                if (TextUtils.isEmpty(downAllButtonState)) {
                    headerViewHolder.downall.setText("全部暂停");
                } else if (downAllButtonState.equals("stop_all")) {
                    headerViewHolder.downall.setText("全部暂停");
                } else if (downAllButtonState.equals("start_all")) {
                    headerViewHolder.downall.setText("全部开始");
                }
                break;
            }

            case FINISHED: {
                headerViewHolder.action.setImageResource(R.drawable.yhl_upload_close);
                // The finished section hides the bulk button.
                headerViewHolder.downall.setVisibility(View.GONE);
                break;
            }

            case FAILED: {
                headerViewHolder.action.setImageResource(R.drawable.yhl_upload_refresh);
                // The failed section keeps the retry-all text whatever the stored preference
                // holds.
                headerViewHolder.downall.setText("全部重试");
                break;
            }
        }

        // Bulk action per section; each network-dependent case returns early when offline, which
        // also skips the reload at the end.
        headerViewHolder.downall.setOnClickListener(v -> {
            switch (group.type) {
                case CURRENT:
                    if (!NetUtils.isNetworkConnected(parentActivity)) {
                        ToastUtil.showCenterForBusiness(parentActivity, parentActivity.getResources().getString(R.string.yhl_no_net));
                        return;
                    }

                    // Empty or "stop_all" means the button read "全部暂停", so a tap pauses: the
                    // preference flips to "start_all", and every item of the current group gets
                    // downOff 0, action 1 with "下载", and is stopped through its DownloadManager
                    // instance.
                    if (TextUtils.isEmpty(downAllButtonState) || downAllButtonState.equals("stop_all")) {
                        headerViewHolder.downall.setText("全部开始");
                        CommonModule.getAppContext().getSharedPreferences("downall", Context.MODE_PRIVATE).edit().putString("button", "start_all").apply();
                        LogUtils.i("GGG YhlDownloadAdapter 点击了 = ", "全部暂停");
                        // Uses the group's cached items, which match the database as of the last
                        // reload.
                        OCDownload[] items = group.getItems();
                        for (OCDownload item : items) {
                            item.setDownOff(0);
                            downsStorageManager.updateOCDownloadAction(item, 1, "下载");
                            DownloadManager.getInstance(item.getDownpath(), parentActivity).stopAll(item.getUrl(), item.getRemotePath());
                        }
                        loadDownItemsFromDb();
                    } else if (downAllButtonState.equals("start_all")) {
                        headerViewHolder.downall.setText("全部暂停");
                        CommonModule.getAppContext().getSharedPreferences("downall", Context.MODE_PRIVATE).edit().putString("button", "stop_all").apply();
                        LogUtils.i("GGG YhlDownloadAdapter 点击了 = ", "全部开始");

                        // Resumes whatever getInProgressDownloads returns rather than the rows of
                        // this section.
                        OCDownload[] failedDownloads = downsStorageManager.getInProgressDownloads();
                        LogUtils.i(" GGG FileDownloader retry failedDownloads =", failedDownloads.length);
                        List<OCFile> list = new ArrayList<>();
                        for (OCDownload downloadRes : failedDownloads) {
                            downsStorageManager.updateOCDownloadAction(downloadRes, 0, "暂停");
                            OCFile oCFile = fillOCFile(downloadRes);
                            if (oCFile != null)
                                list.add(oCFile);
                        }
                        LogUtils.i(" GGG FileDownloader retry list =", list.size());
                        parentActivity.getmFileDownloadHelper();
                        FileDownloadHelp.syncFiles(list, true);
                        loadDownItemsFromDb();
                    }
                    break;

                case FAILED:
                    if (!NetUtils.isNetworkConnected(parentActivity)) {
                        ToastUtil.showCenterForBusiness(parentActivity, parentActivity.getResources().getString(R.string.yhl_no_net));
                        return;
                    }
                    LogUtils.i("GGG YhlDownloadAdapter 点击了 = ", "全部重试");
                    // Retries every failed download of the current account: each is set to
                    // DOWN_IN_PROGRESS, given action 0 with "暂停", converted with fillOCFile and
                    // passed to syncFiles in one batch.
                    OCDownload[] failedDownloads = downsStorageManager.getFailedDownloadsForCurrentAccount();
                    LogUtils.i(" GGG FileDownloader retry failedDownloads =", failedDownloads.length);
                    List<OCFile> list = new ArrayList<>();
                    for (OCDownload downloadRes : failedDownloads) {
                        // The status is set on the in-memory record before it is passed to
                        // updateOCDownloadAction.
                        downloadRes.setDownloadStatus(DownloadsStorageManager.DownloadStatus.DOWN_IN_PROGRESS);
                        downsStorageManager.updateOCDownloadAction(downloadRes, 0, "暂停");
                        OCFile oCFile = fillOCFile(downloadRes);
                        if (oCFile != null)
                            list.add(oCFile);
                    }
                    LogUtils.i(" GGG FileDownloader retry list =", list.size());
                    parentActivity.getmFileDownloadHelper();
                    FileDownloadHelp.syncFiles(list, true);
                    loadDownItemsFromDb();
                    break;

                case FINISHED:
                    // The dialog answers through TipsDialogConfirm on this adapter.
                    DownloadDeleteDialog upDeletelDialog = new DownloadDeleteDialog(parentActivity, YhlDownloadAdapter.this);
                    upDeletelDialog.show();
                    break;
            }

            // Runs after each case that did not return early, including FINISHED, where the dialog
            // has only just been shown.
            loadDownItemsFromDb();
        });

    }

    @Override
    public void onBindFooterViewHolder(SectionedViewHolder holder, int section) {

    }

    /**
     * Binds one download row: name, date and thumbnail first, then the transfer control chosen
     * from status, action and shown status text, then the size or path area, click handlers, and
     * last the selection-mode overrides, which therefore take precedence.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final SectionedViewHolder holder, int section, final int relativePosition,
                                 int absolutePosition) {

        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        // relativePosition indexes the section's cached array, so it must fall within the group as
        // last refreshed.
        final OCDownload item = downGroups[section].getItem(relativePosition);

        if (downGroups[section].getItems().length == 1) {
            itemViewHolder.line.setVisibility(View.GONE);
        } else {
            itemViewHolder.line.setVisibility(View.GONE);
        }

        itemViewHolder.name.setText(item.getRemotePath());
        ListItemLayout = itemViewHolder.itemLayout;


        // Shows only the last path segment; a path whose name part is empty, such as "/", shows
        // the separator instead.
        String fileName = new File(item.getRemotePath()).getName();
        if (fileName.length() == 0) {
            fileName = File.separator;
        }
        itemViewHolder.name.setText(fileName);

        // The row date is the download end timestamp, formatted as a relative time.
        long createdAt = item.getDownEndTimestamp();

        CharSequence dateString = DisplayUtils.getRelativeDateTimeString(parentActivity, createdAt, DateUtils.SECOND_IN_MILLIS,
                DateUtils.WEEK_IN_MILLIS, 0);
        itemViewHolder.date.setText(dateString);
        itemViewHolder.date.setVisibility(View.VISIBLE);
        itemViewHolder.fileSize.setVisibility(View.VISIBLE);
        // Shared views are reset to visible because a recycled holder keeps the visibility left by
        // the row it showed before.
        itemViewHolder.status.setVisibility(View.VISIBLE);

        itemViewHolder.progressBar.setVisibility(View.GONE);
        itemViewHolder.progressBar.setVisibility(inSelecteMode ? View.GONE : View.VISIBLE);

        // Computed once; later branches compare the status view's text instead, which may be
        // replaced with "暂停下载" below.
        String statusText = getStatusText(item);

        switch (item.getDownloadStatus()) {
            case DOWN_FAILED:
                itemViewHolder.date.setVisibility(View.GONE);
                break;
            case DOWN_IN_PROGRESS:

                // Progress restarts at 0 on each bind; a transferring row (downOff 1) registers a
                // new listener for its bar and size view, while another in-progress row removes
                // the held listener only when it wraps this bar, leaving other rows' listeners
                // alone.
                itemViewHolder.progressBar.setProgress(0);
                itemViewHolder.progressBar.setVisibility(View.VISIBLE);
                if (item.getDownOff() == 1) {
                    LogUtils.i("GGG YhlDownloadAdapter", "progress");
                    progressListener = new ProgressDownListener(item, itemViewHolder.progressBar, itemViewHolder.fileSize);
                    DownloadManager.getInstance(item.getDownpath(), parentActivity).addDatatransferProgressListener(progressListener, item);
                } else {
                    if (null != progressListener && progressListener.isWrapping(itemViewHolder.progressBar)) {
                        DownloadManager.getInstance(item.getDownpath(), parentActivity).removeDatatransferProgressListener(progressListener, progressListener.getDown());
                        progressListener = null;
                    }
                }

                itemViewHolder.date.setVisibility(View.GONE);
                itemViewHolder.fileSize.setVisibility(View.GONE);
                break;
            case DOWN_SUCCEEDED:
                itemViewHolder.status.setVisibility(View.GONE);
                break;
            default:
                break;
        }

        itemViewHolder.status.setText(statusText);
        // An in-progress record with action 1 and non-zero actionnetwork reads "暂停下载", which
        // matches neither text test below and so reaches the action-based branch.
        if (item.getDownloadStatus() == DownloadsStorageManager.DownloadStatus.DOWN_IN_PROGRESS && item.getAction() == 1 && item.getActionnetwork() != 0) {
            itemViewHolder.status.setText("暂停下载");
        }
        itemViewHolder.thumbnail.setImageResource(R.drawable.yhl_default_normal);

        //下载中
        if (item.getDownloadStatus() == DownloadsStorageManager.DownloadStatus.DOWN_IN_PROGRESS && itemViewHolder.status.getText().equals("正在下载")) {
            // Entered only when the status view reads "正在下载", which requires the
            // down_upload_in_progress_ticker string to equal that literal; start_or_stop then
            // picks the pause or resume control.
            LogUtils.i("GGG YhlDownloadAdapter ", "DOWN_IN_PROGRESS");
            itemViewHolder.start_or_stop.setVisibility(View.GONE);
            itemViewHolder.progressBar.setBackgroundResource(R.drawable.download);
            itemViewHolder.progressBar.setVisibility(View.VISIBLE);
            itemViewHolder.progressBar.setVisibility(inSelecteMode ? View.GONE : View.VISIBLE);
            // A record marked "暂停" shows the download icon; a tap pauses it: downOff 0, action 1
            // with "下载", stop by URL, then reload.
            if (item.getStart_or_stop().equals("暂停")) {
                itemViewHolder.start_text.setText("暂停");
                itemViewHolder.progressBar.setBackgroundResource(R.drawable.download);
                itemViewHolder.progressBar.setOnClickListener(v -> {
                    if (!NetUtils.isNetworkConnected(parentActivity)) {
                        ToastUtil.showCenterForBusiness(parentActivity, parentActivity.getResources().getString(R.string.yhl_no_net));
                        return;
                    }
                    itemViewHolder.start_text.setText("下载");
                    itemViewHolder.progressBar.setBackgroundResource(R.drawable.ic_trans_continue);
                    item.setDownOff(0);
                    downsStorageManager.updateOCDownloadAction(item, 1, "下载");
                    LogUtils.i("GGG YhlDownloadAdapter", "点击了暂停");
                    DownloadManager.getInstance(item.getDownpath(), parentActivity).stop(item.getUrl());
                    loadDownItemsFromDb();
                });
            } else if (item.getStart_or_stop().equals("下载")) {
                itemViewHolder.start_text.setText("下载");
                itemViewHolder.progressBar.setBackgroundResource(R.drawable.pause);
                itemViewHolder.progressBar.setVisibility(View.VISIBLE);
                itemViewHolder.progressBar.setVisibility(inSelecteMode ? View.GONE : View.VISIBLE);

                itemViewHolder.progressBar.setOnClickListener(v -> {
                    if (!NetUtils.isNetworkConnected(parentActivity)) {
                        ToastUtil.showCenterForBusiness(parentActivity, parentActivity.getResources().getString(R.string.yhl_no_net));
                        return;
                    }
                    itemViewHolder.start_text.setText("暂停");
                    itemViewHolder.progressBar.setBackgroundResource(R.drawable.download);
                    downsStorageManager.updateOCDownloadAction(item, 0, "暂停");

                    List<OCFile> list = new ArrayList<>();
                    // Looked up through the activity's file storage, unlike the other resume
                    // handlers, which build the OCFile with fillOCFile.
                    OCFile file = parentActivity.getFileDataStorageManager().getFileByPath(item.getRemotePath());
                    if (file != null)
                        list.add(file);

                    LogUtils.i(" GGG FileDownloader retry list =", list.size());
                    parentActivity.getmFileDownloadHelper();
                    FileDownloadHelp.syncFiles(list, true);
                    loadDownItemsFromDb();
                });
            }
        } else if (item.getDownloadStatus() == DownloadsStorageManager.DownloadStatus.DOWN_IN_PROGRESS && (item.getAction() == 3 || item.getAction() == 0) && itemViewHolder.status.getText().equals("等待下载")) {

            // A waiting row (status text "等待下载", action 3 or 0) shows the waiting icon; a tap
            // marks it action 1 with "下载", cancels it through DownloadManager by URL and remote
            // path, and reloads.
            itemViewHolder.progressBar.setBackgroundResource(R.drawable.waiting);
            itemViewHolder.progressBar.setVisibility(inSelecteMode ? View.GONE : View.VISIBLE);
            itemViewHolder.progressBar.setOnClickListener(v -> {
                if (!NetUtils.isNetworkConnected(parentActivity)) {
                    ToastUtil.showCenterForBusiness(parentActivity, parentActivity.getResources().getString(R.string.yhl_no_net));
                    return;
                }
                itemViewHolder.start_text.setText("下载");
                itemViewHolder.progressBar.setBackgroundResource(R.drawable.ic_trans_continue);
                item.setDownOff(0);
                downsStorageManager.updateOCDownloadAction(item, 1, "下载");
                DownloadManager.getInstance(item.getDownpath(), parentActivity).cancel(item.getUrl(), item.getRemotePath());

                loadDownItemsFromDb();
            });
        }
        else if (item.getDownloadStatus() == DownloadsStorageManager.DownloadStatus.DOWN_IN_PROGRESS && (item.getAction() == 1 || item.getAction() == 0)) {
            // Remaining in-progress rows with action 1 or 0, including those relabelled "暂停下载",
            // get the same pause or resume icons as above; resuming here uses fillOCFile and does
            // not reload.
            itemViewHolder.start_or_stop.setVisibility(View.GONE);
            if (item.getStart_or_stop().equals("暂停")) {
                itemViewHolder.start_text.setText("暂停");
                itemViewHolder.progressBar.setBackgroundResource(R.drawable.download);
                itemViewHolder.progressBar.setVisibility(View.VISIBLE);
                itemViewHolder.progressBar.setVisibility(inSelecteMode ? View.GONE : View.VISIBLE);

                itemViewHolder.progressBar.setOnClickListener(v -> {
                    if (!NetUtils.isNetworkConnected(parentActivity)) {
                        ToastUtil.showCenterForBusiness(parentActivity, parentActivity.getResources().getString(R.string.yhl_no_net));
                        return;
                    }
                    itemViewHolder.start_text.setText("下载");
                    itemViewHolder.progressBar.setBackgroundResource(R.drawable.ic_trans_continue);
                    boolean wasTransferring = item.getDownOff() == 1;
                    item.setDownOff(0);
                    downsStorageManager.updateOCDownloadAction(item, 1, "下载");
                    LogUtils.i("GGG YhlDownloadAdapter479", "点击了暂停");
                    // Stop and reload only when the row was transferring before this tap.
                    if (wasTransferring) {
                        DownloadManager.getInstance(item.getDownpath(), parentActivity).stop(item.getUrl());
                        loadDownItemsFromDb();
                    }
                });
            } else if (item.getStart_or_stop().equals("下载")) {
                itemViewHolder.start_text.setText("下载");
                itemViewHolder.progressBar.setBackgroundResource(R.drawable.ic_trans_continue);
                itemViewHolder.progressBar.setVisibility(View.VISIBLE);
                itemViewHolder.progressBar.setVisibility(inSelecteMode ? View.GONE : View.VISIBLE);

                itemViewHolder.progressBar.setOnClickListener(v -> {
                    if (!NetUtils.isNetworkConnected(parentActivity)) {
                        ToastUtil.showCenterForBusiness(parentActivity, parentActivity.getResources().getString(R.string.yhl_no_net));
                        return;
                    }
                    itemViewHolder.start_text.setText("暂停");
                    itemViewHolder.progressBar.setBackgroundResource(R.drawable.download);
                    downsStorageManager.updateOCDownloadAction(item, 0, "暂停");

                    List<OCFile> list = new ArrayList<>();
                    OCFile file = fillOCFile(item);
                    if (file != null)
                        list.add(file);
                    LogUtils.i(" GGG FileDownloader retry506 list =", list.size());
                    parentActivity.getmFileDownloadHelper();
                    FileDownloadHelp.syncFiles(list, true);
                });
            }
        } else {
            // Any row matching none of the branches above, such as failed or finished ones, gets
            // no transfer control.
            itemViewHolder.progressBar.setVisibility(View.GONE);
            itemViewHolder.start_or_stop.setVisibility(View.GONE);
        }

        // Size area: a transferring row shows only the total, its fileSize view having been handed
        // to the progress listener; a waiting row hides the whole area; other in-progress rows
        // show downloaded and total bytes.
        if (item.getDownloadStatus() == DownloadsStorageManager.DownloadStatus.DOWN_IN_PROGRESS) {
            itemViewHolder.gain.setVisibility(View.GONE);
            itemViewHolder.fail.setVisibility(View.GONE);
            itemViewHolder.down_fail.setVisibility(View.GONE);
            if (itemViewHolder.status.getText().equals("正在下载")) {
                itemViewHolder.fileSize.setVisibility(View.VISIBLE);
                itemViewHolder.upload_lin.setVisibility(View.VISIBLE);
                itemViewHolder.down_file_total.setVisibility(View.VISIBLE);
                itemViewHolder.down_patch.setVisibility(View.GONE);
                // A zero file length shows an empty total instead of a zero size.
                if (item.getFileLength() != 0)
                    itemViewHolder.down_file_total.setText(String.format("%s", DisplayUtils.bytesToHumanReadable(item.getFileLength())));
                else
                    itemViewHolder.down_file_total.setText("");
            } else if (itemViewHolder.status.getText().equals("等待下载")) {
                itemViewHolder.fileSize.setVisibility(View.GONE);
                itemViewHolder.upload_lin.setVisibility(View.GONE);
                itemViewHolder.down_file_total.setVisibility(View.GONE);
                itemViewHolder.down_patch.setVisibility(View.GONE);
            } else {
                itemViewHolder.fileSize.setVisibility(View.VISIBLE);
                itemViewHolder.upload_lin.setVisibility(View.VISIBLE);
                itemViewHolder.down_file_total.setVisibility(View.VISIBLE);
                itemViewHolder.down_patch.setVisibility(View.GONE);

                itemViewHolder.fileSize.setText(String.format("%s", DisplayUtils.bytesToHumanReadable(item.getDownloadLength())));
                if (item.getFileLength() != 0)
                    itemViewHolder.down_file_total.setText(String.format("%s", DisplayUtils.bytesToHumanReadable(item.getFileLength())));
                else
                    itemViewHolder.down_file_total.setText("");
            }
        } else if (item.getDownloadStatus() == DownloadsStorageManager.DownloadStatus.DOWN_FAILED) {
            // Failed row: the retry control and error text replace the status and transfer views;
            // down_fail shows the text from getUploadFailedStatusText, such as "文件未找到" for state
            // 404.
            itemViewHolder.gain.setVisibility(View.VISIBLE);
            itemViewHolder.progressBar.setVisibility(View.GONE);
            itemViewHolder.fileSize.setVisibility(View.GONE);
            itemViewHolder.upload_lin.setVisibility(View.GONE);
            itemViewHolder.down_file_total.setVisibility(View.GONE);
            itemViewHolder.down_patch.setVisibility(View.GONE);
            itemViewHolder.fail.setVisibility(View.VISIBLE);
            itemViewHolder.down_fail.setVisibility(View.VISIBLE);
            itemViewHolder.down_fail.setText(statusText);
            itemViewHolder.status.setVisibility(View.GONE);

            // Retry changes the row's views in place, marks the record DOWN_IN_PROGRESS with
            // action 0 and "暂停", and hands it to syncFiles; the list is not reloaded here.
            itemViewHolder.gain.setOnClickListener(v -> {
                LogUtils.i("GGG YhlDownloadAdapter 点击了 失败 item = ", item);
                if (!NetUtils.isNetworkConnected(parentActivity)) {
                    ToastUtil.showCenterForBusiness(parentActivity, parentActivity.getResources().getString(R.string.yhl_no_net));
                    return;
                }
                itemViewHolder.fail.setVisibility(View.GONE);
                itemViewHolder.down_fail.setVisibility(View.GONE);
                itemViewHolder.status.setVisibility(View.VISIBLE);
                itemViewHolder.gain.setVisibility(View.GONE);
                itemViewHolder.progressBar.setVisibility(View.VISIBLE);
                itemViewHolder.progressBar.setBackgroundResource(R.drawable.download);

                item.setDownloadStatus(DownloadsStorageManager.DownloadStatus.DOWN_IN_PROGRESS);
                downsStorageManager.updateOCDownloadAction(item, 0, "暂停");

                List<OCFile> list = new ArrayList<>();
                OCFile file = fillOCFile(item);
                if (file != null)
                    list.add(file);
                LogUtils.i(" GGG FileDownloader retry533 list =", list.size());
                parentActivity.getmFileDownloadHelper();
                FileDownloadHelp.syncFiles(list, true);
            });

        } else {
            // Finished or other rows show the total size and a display path in place of progress.
            itemViewHolder.progressBar.setVisibility(View.GONE);
            itemViewHolder.gain.setVisibility(View.GONE);
            itemViewHolder.fail.setVisibility(View.GONE);
            itemViewHolder.down_fail.setVisibility(View.GONE);

            itemViewHolder.fileSize.setVisibility(View.GONE);
            itemViewHolder.upload_lin.setVisibility(View.GONE);
            itemViewHolder.down_file_total.setVisibility(View.VISIBLE);
            itemViewHolder.down_patch.setVisibility(View.VISIBLE);
            if (item.getFileLength() != 0)
                itemViewHolder.down_file_total.setText(String.format("%s", DisplayUtils.bytesToHumanReadable(item.getFileLength())));
            else
                itemViewHolder.down_file_total.setText("");

            // Maps the leading path segment to a label, e.g. "org/a.txt" becomes "组织文件/a.txt"; a
            // path with none of the four prefixes shows an empty path.
            String patch = "";
            if (item.getRemotePath().startsWith("org")) {
                patch = item.getRemotePath().replace("org", "组织文件");
            } else if (item.getRemotePath().startsWith("file")) {
                patch = item.getRemotePath().replace("file", "个人文件");
            } else if (item.getRemotePath().startsWith("archive")) {
                patch = item.getRemotePath().replace("archive", "37度保险箱");
            } else if (item.getRemotePath().startsWith("share")) {
                patch = item.getRemotePath().replace("share", "共享文件");
            }
            itemViewHolder.down_patch.setText(patch);
        }

        // Clears any handler left by a recycled row before setting this row's, so outside
        // selection mode only finished rows open on tap.
        itemViewHolder.itemLayout.setOnClickListener(null);
        if (item.getDownloadStatus() == DownloadsStorageManager.DownloadStatus.DOWN_FAILED) {

        } else if (item.getDownloadStatus() == DownloadsStorageManager.DownloadStatus.DOWN_SUCCEEDED) {
            itemViewHolder.itemLayout.setOnClickListener(v -> onUploadItemClick(item));
            // The thumbnail loads only when the local file at downpath exists: image files load
            // the file itself, others their type icon; otherwise the default icon set earlier
            // remains.
            File file = new File(item.getDownpath());
            if (file.exists()) {
                int image = FileUtils.getFileTypeImage(item.getRemotePath());
                if (image == R.drawable.ic_files_image) {
                    Glide.with(parentActivity).load(file).placeholder(R.drawable.yhl_icon_def).into(itemViewHolder.thumbnail);
                } else {
                    Glide.with(parentActivity).load(image).placeholder(R.drawable.ic_files_cloud).into(itemViewHolder.thumbnail);
                }

            }
        }

        // A long press records the item, notifies the listener, selects it and redraws the row,
        // and only when a listener is set; returning false leaves the event unconsumed.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {

                ocfile = item;
                if (ocfile != null && null != listener) {
                    listener.onItemLongCick(item);
                    addCheckList(item);
                    notifyItemChanged(holder.getAdapterPosition());
                    listener.selectCount(checkedList.size());
                }

                return false;
            }
        });

        // Selection mode swaps the transfer toggle for the check box.
        itemViewHolder.checkbox.setVisibility(inSelecteMode ? View.VISIBLE : View.GONE);
        itemViewHolder.startorstop.setVisibility(inSelecteMode ? View.GONE : View.VISIBLE);
        // The check image follows membership in checkedList even outside selection mode, where the
        // box is hidden.
        if (isChecked(item)) {
            itemViewHolder.checkbox.setImageResource(R.drawable.ic_choose_open);
        } else {
            itemViewHolder.checkbox.setImageResource(R.drawable.ic_choose_close);
        }
        // In selection mode the row's long and plain clicks are removed and the item layout
        // toggles selection instead; listener is used without a null check, so setListener must
        // have been called first.
        if (inSelecteMode) {
            holder.itemView.setOnLongClickListener(null);
            holder.itemView.setOnClickListener(null);
            itemViewHolder.gain.setVisibility(inSelecteMode ? View.GONE : View.VISIBLE);
            itemViewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isChecked(item)) {
                        removeCheckList(item);
                        notifyItemChanged(holder.getAdapterPosition());
                    } else {
                        addCheckList(item);
                        notifyItemChanged(holder.getAdapterPosition());
                    }

                }
            });
            // Compares the selection size with a fresh query of all stored downloads on every
            // bind: selectedAll is called when the sizes differ, notSelectedAll when they are
            // equal.
            if (checkedList.size() != getAllDownloadFile().size()) {
                listener.selectedAll();
            } else {
                listener.notSelectedAll();
            }
        }
    }

    public void notShowStart_orStopKey() {
    }

    //点击文件项响应
    private void onUploadItemClick(OCDownload item) {

        // Opens a finished download from the save path plus the remote path; a missing file shows
        // a snackbar, otherwise the type icon picks image preview, audio or video preview, the TBS
        // document reader, or a not-supported toast.
        String path = FileDownloadHelp.getSavePath() + item.getRemotePath();
        if (!(new File(path).exists())) {
            DisplayUtils.showSnackMessage(parentActivity, R.string.local_file_not_found_message);
        } else {
            int image = FileUtils.getFileTypeImage(item.getFilename());
            if (image == R.drawable.ic_files_image) {
                parentActivity.startImageFromSharePreview2(path, item.getFilename(),3);
            } else if (image == R.drawable.ic_files_audio || image == R.drawable.ic_files_video) {
                parentActivity.startVideoPreview2(path, item.getFilename());
            } else if (FileUtils.isDoc(item.getRemotePath())) {
                Bundle bundle = new Bundle();
                bundle.putString("filePath", path);

                // The reader engine is initialised before each open, and the callback ignores
                // every event.
                TbsFileInterfaceImpl.initEngine(parentActivity);
                ITbsReaderCallback callback = new ITbsReaderCallback() {
                    @Override
                    public void onCallBackAction(Integer integer, Object o, Object o1) {

                    }
                };
                TbsFileInterfaceImpl.getInstance().openFileReader(parentActivity, bundle, callback, null);
            } else {
                ToastUtil.showCenter(parentActivity, "暂不支持预览");
            }
        }
    }

    /**
     * Matches lower-case suffixes only, so "A.PDF" does not count.
     */
    private boolean isDoc(String filePath) {
        return filePath.endsWith(".doc") || filePath.endsWith(".docx")
                || filePath.endsWith(".xls") || filePath.endsWith(".xlsx")
                || filePath.endsWith(".ppt") || filePath.endsWith(".pptx")
                || filePath.endsWith(".pdf");
    }

    /**
     * Opens the file in another application, without preference
     */
    private void openFileWithDefault(String localPath) {
        Intent intentForUriFile = new Intent(Intent.ACTION_VIEW);
        File file = new File(localPath);

        String tempmimeType = MimeTypeUtil.getBestMimeTypeByFilename(localPath);
        final String mimeType = "application/octet-stream".equals(tempmimeType) ? "*/*" : tempmimeType;

        intentForUriFile.setDataAndType(Uri.fromFile(file), mimeType);
        try {
            parentActivity.startActivity(intentForUriFile);
        } catch (ActivityNotFoundException e) {
            DisplayUtils.showSnackMessage(parentActivity, R.string.file_list_no_app_for_file_type);
        }
    }


    /**
     * Status text per record: failed uses the state code, in progress reads as waiting unless
     * downOff is 1, succeeded uses the success string, and any other status gives "未知错误".
     */
    private String getStatusText(OCDownload down) {
        String statusText = "";
        switch (down.getDownloadStatus()) {
            case DOWN_FAILED:
                statusText = getUploadFailedStatusText(down.getState());
                break;
            case DOWN_IN_PROGRESS:
                statusText = parentActivity.getString(R.string.downloads_view_later_waiting_to_down);
                if (down.getDownOff() == 1) {
                    statusText = parentActivity.getString(R.string.down_upload_in_progress_ticker);
                }
                break;
            case DOWN_SUCCEEDED:
                statusText = parentActivity.getString(R.string.uploads_view_upload_status_succeeded);
                break;
            default:
                statusText = "未知错误";
                break;
        }
        return statusText;
    }

    /**
     * Only state 404 has its own text; every other code, 0 included, gives "下载失败".
     */
    private String getUploadFailedStatusText(int downState) {
        String text;
        switch (downState) {
            default:
                text = "下载失败";
                break;

            case 404:
                text = "文件未找到";
                break;
        }
        return text;
    }

    /**
     * Header positions get the header layout; every other view type gets the item layout.
     */
    @Override
    public SectionedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_HEADER) {
            return new HeaderViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.yhl_down_list_header, parent, false));
        } else {
            return new ItemViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.yhl_down_list_item, parent, false));
        }
    }

    /**
     * View references for a section header, filled by ButterKnife.bind in the constructor.
     */
    static class HeaderViewHolder extends SectionedViewHolder {

        @BindView(R.id.down_list_title)
        TextView title;
        @BindView(R.id.down_up)
        ImageView down;
        @BindView(R.id.down_list_action)
        ImageView action;
        @BindView(R.id.stop_start_all)
        TextView downall;

        HeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * View references for one download row, filled by ButterKnife.bind in the constructor.
     */
    static class ItemViewHolder extends SectionedViewHolder {
        @BindView(R.id.down_name)
        public TextView name;
        @BindView(R.id.thumbnail)
        public ImageView thumbnail;
        @BindView(R.id.down_file_size)
        public TextView fileSize;
        @BindView(R.id.down_date)
        public TextView date;
        @BindView(R.id.down_status)
        public TextView status;
        @BindView(R.id.down_patch)
        public TextView down_patch;
        @BindView(R.id.upload_lin)
        public TextView upload_lin;
        @BindView(R.id.down_file_total)
        public TextView down_file_total;
        @BindView(R.id.gain)
        public TextView gain;
        @BindView(R.id.fail)
        public ImageView fail;
        @BindView(R.id.down_fail)
        public TextView down_fail;
        @BindView(R.id.down_progress_bar)
        public CircularProgressView progressBar;
        @BindView(R.id.start_stop)
        public ImageView startorstop;
        @BindView(R.id.start_text)
        public TextView start_text;
        @BindView(R.id.start_or_stop)
        public LinearLayout start_or_stop;
        @BindView(R.id.down_list_item_layout)
        public LinearLayout itemLayout;
        @BindView(R.id.custom_checkbox)
        public ImageView checkbox;
        @BindView(R.id.line)
        public View line;

        ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Answer from the finished-section delete dialog: true deletes each finished download's local
     * file, where it exists, before clearing the finished records; false clears the records and
     * keeps the files. Both then reload the list.
     */
    @Override
    public void TipsDialogConfirm(boolean isConfirm) {
        if (isConfirm) {
            OCDownload[] downloads = downsStorageManager.getFinishedDownloadsForCurrentAccount();
            for (OCDownload ocDownload : downloads) {
                File file = new File(ocDownload.getLocalPath());
                if (file.exists()) file.delete();
            }
            downsStorageManager.clearSuccessfulDownloads();
        } else {
            downsStorageManager.clearSuccessfulDownloads();
        }
        loadDownItemsFromDb();
    }

    @Override
    public void TipsDialogcancel() {

    }

    /**
     * Reloads all three groups from storage and redraws everything; when no current or pending
     * downloads remain, the bulk-button preference is reset to empty, which the current header
     * reads as "全部暂停" unless its flags write a new value first.
     */
    public void loadDownItemsFromDb() {

        OCDownload[] downloads = downsStorageManager.getCurrentAndPendingDownloadsForCurrentAccount();

        LogUtils.i("YhlDownload onBindHeaderViewHolder lentht =", downloads.length);
        if (downloads.length == 0) {
            CommonModule.getAppContext().getSharedPreferences("downall", Context.MODE_PRIVATE).edit().putString("button", "").apply();
        }
        // Each group's refresh runs its own query, so one reload makes three storage reads besides
        // the one above.
        for (DownGroup group : downGroups) {
            group.refresh();
        }
        notifyDataSetChanged();
    }

    /**
     * Appends without checking for an existing entry, so repeated long presses can add the same
     * item twice; the listener receives the new count.
     */
    public void addCheckList(OCDownload ocfile) {
        checkedList.add(ocfile);
        if (null != listener) {
            listener.selectCount(checkedList.size());
        }

    }

    /**
     * Removes the first equal entry, if any, and reports the new count.
     */
    public void removeCheckList(OCDownload ocfile) {
        checkedList.remove(ocfile);
        if (null != listener) {
            listener.selectCount(checkedList.size());
        }
    }

    /**
     * Switches selection mode and redraws every row; listener must already be set, since it is
     * called without a null check.
     */
    public void setInSelecteMode(boolean inSelecteMode) {
        this.inSelecteMode = inSelecteMode;
        listener.selectCount(checkedList.size());
        notifyDataSetChanged();
    }

    /**
     * Copies the result of getAllDownloads into a new list, queried afresh on each call.
     */
    public List<OCDownload> getAllDownloadFile() {
        OCDownload[] downloadRes = downsStorageManager.getAllDownloads();
        List<OCDownload> ocDownloadList = new ArrayList<>();
        for (OCDownload res : downloadRes) {
            ocDownloadList.add(res);
        }
        return ocDownloadList;
    }

    public void setListener(onItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks for long presses, selection count changes and the select-all state.
     */
    public interface onItemClickListener {
        void onItemLongCick(OCDownload item);

        void onItemClick(OCDownload item);

        void selectCount(int count);

        void selectedAll();

        void notSelectedAll();
    }


    /**
     * Uses List.contains, so the answer depends on OCDownload.equals.
     */
    public boolean isChecked(OCDownload item) {
        return checkedList.contains(item);
    }

    /**
     * Clears the selection and reports zero, but does not redraw rows.
     */
    public void removeAllCheckedList() {
        checkedList.clear();
        if (null != listener) {
            listener.selectCount(0);
        }

    }

    /**
     * Returns the live list itself, so changes made by callers alter the selection directly.
     */
    public List<OCDownload> getCheckedList() {
        return checkedList;
    }

    public boolean isInSelectMode() {
        return inSelecteMode;
    }

    /**
     * Builds the OCFile that syncFiles takes from a download record: remote path, file name,
     * parent path from getParentPath, and share id.
     */
    public OCFile fillOCFile(OCDownload remote) {
        OCFile ocFile = new OCFile(remote.getRemotePath());
        ocFile.setFileName(remote.getFilename());
        ocFile.setParentPath(getParentPath(remote.getRemotePath()));
        ocFile.setShareid(remote.getShareid());
        return ocFile;
    }

    /**
     * Parent of a slash-separated path, e.g. "file/docs/a.txt" gives "file/docs"; a bare name such
     * as "a.txt" has no parent and gives an empty string.
     */
    public static String getParentPath(String path) {
        File file = new File(path);
        String parentPath = file.getParent();
        parentPath = parentPath == null ? "" : parentPath;
        return parentPath;
    }
}
