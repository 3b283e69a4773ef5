/*
 * Keeps three lists of OCUpload rows, indexed by the section constants, and rebuilds them all from
 * UploadsStorageManager in loadUploadItemsFromDb. Every action below calls that method again after
 * it changes state. A click first saves the new action and button text through
 * updateOCDownloadAction. It then either tells the UploadManager instance for that remote path to
 * stop or cancel, or hands the rows to FileUploadHelp.uploadFiles to start them. The running row
 * gets an UploadProgressListener that draws progress and records it in lastPercents, and a
 * recycled holder unregisters that listener before it binds again. Selection state lives in
 * checkedList and inSelecteMode and is reported through onItemClickListener.
 */
package com.cyvivel.cloud.activity.uploadmanager;

import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.sectionedrecyclerview.SectionedRecyclerViewAdapter;
import com.afollestad.sectionedrecyclerview.SectionedViewHolder;
import com.bumptech.glide.Glide;
import com.cyvivel.cloud.R;
import com.cyvivel.cloud.activity.classification.utils.FileUtils;
import com.cyvivel.cloud.activity.home.MainActivity;
import com.cyvivel.cloud.activity.listener.OnDatatransferProgressListener;
import com.cyvivel.cloud.model.datamodel.FileDataStorageManager;
import com.cyvivel.cloud.model.datamodel.UploadsStorageManager;
import com.cyvivel.cloud.model.datamodel.UploadsStorageManager.UploadStatus;
import com.cyvivel.cloud.utils.DisplayUtils;
import com.cyvivel.cloud.utils.NetUtils;
import com.cyvivel.cloud.utils.ToastUtil;
import com.cyvivel.cloud.utils.view.CircularProgressView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Sectioned list of this account's uploads: 0 failed, 1 in progress (running, waiting or paused),
 * 2 finished. Per row: pause, resume, cancel-waiting and retry; the in-progress header pauses or
 * starts all, the failed header retries all. Long press enters the selection mode that
 * YhlUploadFragment uses for deleting.
 * Paused rows carry action 1 / "上传", queued or running rows action 0 / "暂停"; uploadoff 1 marks
 * the row that is transferring now.
 */
public class YhlUploadAdapter extends SectionedRecyclerViewAdapter<SectionedViewHolder> {

    /**
     * Each section index serves both as the index into groups and into GROUP_NAMES, so the three
     * must stay in this order.
     */
    private static final int FAILED = 0;
    private static final int CURRENT = 1;
    private static final int FINISHED = 2;
    private static final String[] GROUP_NAMES = {"上传失败", "正在上传", "上传完成"};

    private final MainActivity parentActivity;
    private final UploadsStorageManager uploadsStorageManager;
    /**
     * Java does not allow generic array creation, so a raw List array is built and the warning is
     * suppressed; there is one list per section.
     */
    @SuppressWarnings("unchecked")
    private final List<OCUpload>[] groups = new List[]{new ArrayList<>(), new ArrayList<>(), new ArrayList<>()};
    /**
     * This list survives reloads, so it can hold objects from earlier reads; membership is
     * therefore compared by upload id, never by reference.
     */
    private final List<OCUpload> checkedList = new ArrayList<>();
    /**
     * Last percent reported per upload id, so a row rebound by a reload does not jump back to 0.
     */
    private final Map<Long, Integer> lastPercents = new HashMap<>();
    /**
     * While this is true, rows show checkboxes instead of their controls and a tap toggles the
     * check.
     */
    private boolean inSelecteMode = false;
    private onItemClickListener listener;

    public YhlUploadAdapter(MainActivity parentActivity, UploadsStorageManager uploadsStorageManager,
                            FileDataStorageManager fileDataStorageManager) {
        this.parentActivity = parentActivity;
        this.uploadsStorageManager = uploadsStorageManager;
    }

    /**
     * Callbacks to the host screen; every call site checks for a null listener first.
     */
    public interface onItemClickListener {
        void onItemClick(OCUpload item);

        void onItemLongCick(OCUpload item);

        void selectCount(int count);

        void selectedAll();

        void notSelectedAll();
    }

    public void setListener(onItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * All three lists are cleared before they are refilled, so a repeated call never duplicates
     * rows. Any status other than failed or succeeded lands in the in-progress section.
     */
    public void loadUploadItemsFromDb() {
        for (List<OCUpload> group : groups) {
            group.clear();
        }
        for (OCUpload upload : uploadsStorageManager.getAllUploads()) {
            if (upload.getUploadStatus() == UploadStatus.UPLOAD_FAILED) {
                groups[FAILED].add(upload);
            } else if (upload.getUploadStatus() == UploadStatus.UPLOAD_SUCCEEDED) {
                groups[FINISHED].add(upload);
            } else {
                groups[CURRENT].add(upload);
            }
        }
        // A full rebind, which also redraws the headers so their counts and bulk-button labels
        // follow the new lists.
        notifyDataSetChanged();
    }

    /**
     * Pull-to-refresh reload; the same read as loadUploadItemsFromDb.
     */
    public void loadUploadItemsFromDbb() {
        loadUploadItemsFromDb();
    }

    @Override
    public int getSectionCount() {
        return groups.length;
    }

    @Override
    public int getItemCount(int section) {
        return groups[section].size();
    }

    @Override
    public SectionedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Only the header type gets its own layout; every other view type is inflated as an item
        // row.
        if (viewType == VIEW_TYPE_HEADER) {
            return new HeaderViewHolder(inflater.inflate(R.layout.yhl_upload_list_header, parent, false));
        }
        return new ItemViewHolder(inflater.inflate(R.layout.yhl_upload_list_item, parent, false));
    }

    @Override
    public void onBindHeaderViewHolder(SectionedViewHolder holder, int section, boolean expanded) {
        HeaderViewHolder header = (HeaderViewHolder) holder;
        List<OCUpload> group = groups[section];
        // The title joins the section name and its row count through the uploads_view_group_header
        // format.
        header.title.setText(String.format(parentActivity.getString(R.string.uploads_view_group_header),
                GROUP_NAMES[section], group.size()));
        header.arrow.setImageResource(expanded ? R.drawable.up : R.drawable.down);
        // Tapping either the title or the arrow collapses or expands the section, and the arrow
        // icon follows the expanded flag on the next bind.
        header.title.setOnClickListener(v -> toggleSectionExpanded(section));
        header.arrow.setOnClickListener(v -> toggleSectionExpanded(section));

        // pauseAll is true when any row is not paused (action other than 1). For example, rows
        // with actions 1 and 0 give "全部暂停", while rows that are all at 1 give "全部开始". The failed
        // section always reads "全部重试", whatever this computes.
        boolean anyActive = false;
        for (OCUpload upload : group) {
            anyActive |= upload.getAction() != 1;
        }
        final boolean pauseAll = anyActive;
        // There is no bulk button for finished uploads, nor while rows are being selected.
        header.startAll.setVisibility(inSelecteMode || section == FINISHED ? View.GONE : View.VISIBLE);
        header.startAll.setText(section == FAILED ? "全部重试" : pauseAll ? "全部暂停" : "全部开始");
        header.startAll.setOnClickListener(v -> {
            // This copy is needed because loadUploadItemsFromDb clears group itself and would
            // otherwise empty the list handed to uploadFiles.
            List<OCUpload> items = new ArrayList<>(group);
            // Only the in-progress header can pause all. For the failed header, or when every row
            // is already paused, the click requeues the rows and starts them.
            if (section == CURRENT && pauseAll) {
                for (OCUpload item : items) {
                    // Each row is marked idle, saved as paused with "上传", and stopped in its
                    // UploadManager by upload url and remote path.
                    item.setUploadoff(0);
                    uploadsStorageManager.updateOCDownloadAction(item, 1, "上传");
                    UploadManager.getInstance(item.getRemotePath(), parentActivity).stopAll(item.getUploadurl(), item.getRemotePath());
                }
                loadUploadItemsFromDb();
            } else if (checkNet()) {
                for (OCUpload item : items) {
                    requeue(item);
                }
                FileUploadHelp.uploadFiles(items, true);
                loadUploadItemsFromDb();
            }
        });
    }

    @Override
    public void onBindFooterViewHolder(SectionedViewHolder holder, int section) {
    }

    @Override
    public void onBindViewHolder(SectionedViewHolder holder, int section, int relativePosition, int absolutePosition) {
        ItemViewHolder row = (ItemViewHolder) holder;
        final OCUpload item = groups[section].get(relativePosition);
        // A recycled row first drops the progress listener it was given for its previous item.
        if (row.progressListener != null) {
            UploadManager.getInstance(row.progressListener.upload.getRemotePath(), parentActivity)
                    .removeDatatransferProgressListener(row.progressListener, row.progressListener.upload);
            row.progressListener = null;
        }

        // Both the name and the folder come from the remote path; a path with no parent gives an
        // empty folder label.
        String fileName = new File(item.getRemotePath()).getName();
        row.name.setText(fileName);
        row.path.setText(pathLabel(new File(item.getRemotePath()).getParent()));
        row.size.setText(DisplayUtils.bytesToHumanReadable(item.getFileSize()));
        // These views are reset because a recycled holder still carries the last row's color,
        // visibility and click handler, and each state below changes only what it needs.
        row.status.setTextColor(0xFF999999);
        row.retry.setVisibility(View.GONE);
        row.progressBar.setVisibility(View.GONE);
        row.progressBar.setOnClickListener(null);

        int image = FileUtils.getFileTypeImage(item.getRemotePath());
        File localFile = new File(item.getLocalPath());
        // A local thumbnail is loaded only for image types whose local file still exists; every
        // other row shows its type icon.
        if (image == R.drawable.ic_files_image && localFile.exists()) {
            Glide.with(parentActivity).load(localFile).placeholder(R.drawable.yhl_icon_def).into(row.thumbnail);
        } else {
            Glide.with(parentActivity).load(image).placeholder(R.drawable.ic_files_cloud).into(row.thumbnail);
        }

        if (section == FAILED) {
            row.status.setText("上传失败");
            row.status.setTextColor(0xFFFF3B30);
            row.retry.setVisibility(View.VISIBLE);
            // Retry needs a network; it puts the row back in progress and starts it at once.
            row.retry.setOnClickListener(v -> {
                if (checkNet()) {
                    requeue(item);
                    FileUploadHelp.uploadFiles(Collections.singletonList(item), true);
                    loadUploadItemsFromDb();
                }
            });
        } else if (section == FINISHED) {
            row.status.setText(DisplayUtils.getRelativeDateTimeString(parentActivity, item.getUploadEndTimestamp(),
                    DateUtils.SECOND_IN_MILLIS, DateUtils.WEEK_IN_MILLIS, 0));
        } else {
            row.progressBar.setVisibility(View.VISIBLE);
            row.progressBar.setProgColor(R.color.bottom_blue);
            row.progressBar.setProgWidth(2);
            // The ring starts from the last percent seen for this id, or 0 if there is none, until
            // the listener reports again.
            Integer percent = lastPercents.get(item.getUploadId());
            row.progressBar.setProgress(percent == null ? 0 : percent);
            // uploadoff 1 is checked before action, so the row that is transferring always shows
            // as running, whatever its action.
            if (item.getUploadoff() == 1) {
                row.status.setText("正在上传");
                row.progressBar.setBackgroundResource(R.drawable.download);
                // The listener is registered with the UploadManager for this remote path and kept
                // on the holder, so the next bind can remove it.
                row.progressListener = new UploadProgressListener(item, row.progressBar, row.size, lastPercents);
                UploadManager.getInstance(item.getRemotePath(), parentActivity).addDatatransferProgressListener(row.progressListener, item);
                // A tap pauses only this upload through stop, unlike the header, which calls
                // stopAll.
                row.progressBar.setOnClickListener(v -> {
                    item.setUploadoff(0);
                    uploadsStorageManager.updateOCDownloadAction(item, 1, "上传");
                    UploadManager.getInstance(item.getRemotePath(), parentActivity).stop(item.getUploadurl());
                    loadUploadItemsFromDb();
                });
            } else if (item.getAction() == 1) {
                row.status.setText("已暂停");
                row.progressBar.setBackgroundResource(R.drawable.ic_trans_continue);
                // Resuming needs a network; the row is saved back as queued (action 0) and handed
                // to uploadFiles.
                row.progressBar.setOnClickListener(v -> {
                    if (checkNet()) {
                        uploadsStorageManager.updateOCDownloadAction(item, 0, "暂停");
                        FileUploadHelp.uploadFiles(Collections.singletonList(item), true);
                        loadUploadItemsFromDb();
                    }
                });
            } else {
                // Queued behind the running uploads: a tap takes it out of the queue, as paused.
                row.status.setText("等待上传");
                row.progressBar.setBackgroundResource(R.drawable.waiting);
                row.progressBar.setOnClickListener(v -> {
                    uploadsStorageManager.updateOCDownloadAction(item, 1, "上传");
                    // Besides the saved pause, the pending request is cancelled in UploadManager
                    // rather than stopped.
                    UploadManager.getInstance(item.getRemotePath(), parentActivity).cancel(item.getUploadurl(), item.getRemotePath());
                    loadUploadItemsFromDb();
                });
            }
        }

        row.checkbox.setVisibility(inSelecteMode ? View.VISIBLE : View.GONE);
        // The checkbox image follows checkedList even outside selection mode, where the box is
        // hidden.
        row.checkbox.setImageResource(isChecked(item) ? R.drawable.ic_choose_open : R.drawable.ic_choose_close);
        if (inSelecteMode) {
            // Selection mode hides the progress ring and the retry button, so a tap only toggles
            // the check.
            row.progressBar.setVisibility(View.GONE);
            row.retry.setVisibility(View.GONE);
            row.itemLayout.setOnLongClickListener(null);
            row.itemLayout.setOnClickListener(v -> {
                if (isChecked(item)) {
                    removeCheckList(item);
                } else {
                    addCheckList(item);
                }
                // Only this row is rebound, because a check changes nothing in the headers.
                notifyItemChanged(holder.getAdapterPosition());
            });
        } else {
            row.itemLayout.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(item);
                }
            });
            // A long press hands the row to the listener and checks it, and returning true
            // consumes the gesture so no click follows. With no listener, nothing is checked.
            row.itemLayout.setOnLongClickListener(v -> {
                if (listener != null) {
                    listener.onItemLongCick(item);
                    addCheckList(item);
                    notifyItemChanged(holder.getAdapterPosition());
                }
                return true;
            });
        }
    }

    /**
     * Puts a failed or paused upload back in the queue: in progress, action 0 / "暂停".
     */
    private void requeue(OCUpload item) {
        // Only rows that are not in progress get their status rewritten and saved in full. Every
        // row then has action 0 with "暂停" saved, so a paused in-progress row is requeued without
        // touching its status.
        if (item.getUploadStatus() != UploadStatus.UPLOAD_IN_PROGRESS) {
            item.setUploadStatus(UploadStatus.UPLOAD_IN_PROGRESS);
            item.setUploadoff(0);
            uploadsStorageManager.updateUpload(item);
        }
        uploadsStorageManager.updateOCDownloadAction(item, 0, "暂停");
    }

    /**
     * Every start, resume or retry path calls this first; the pause and cancel paths do not.
     */
    private boolean checkNet() {
        if (!NetUtils.isNetworkConnected(parentActivity)) {
            ToastUtil.showCenterForBusiness(parentActivity, parentActivity.getResources().getString(R.string.yhl_no_net));
            return false;
        }
        return true;
    }

    /**
     * Shows the target folder with its space named, e.g. "file/docs" as "个人文件/docs".
     */
    private static String pathLabel(String parent) {
        // File.getParent gives null for a remote path with no folder part, and this shows as an
        // empty label.
        if (parent == null) {
            return "";
        }
        // Prefixes are tried in this order and the first match wins, and only the prefix is
        // swapped: for example, "org/team" becomes "组织文件/team". A path that matches none is shown
        // unchanged.
        String[][] names = {{"org", "组织文件"}, {"file", "个人文件"}, {"archive", "37度保险箱"}, {"share", "共享文件"}};
        for (String[] name : names) {
            if (parent.startsWith(name[0])) {
                return name[1] + parent.substring(name[0].length());
            }
        }
        return parent;
    }

    /**
     * Reports the current count at once and rebinds every row and header, so the checkboxes and
     * buttons switch together.
     */
    public void setInSelecteMode(boolean inSelecteMode) {
        this.inSelecteMode = inSelecteMode;
        if (listener != null) {
            listener.selectCount(checkedList.size());
        }
        notifyDataSetChanged();
    }

    /**
     * Reads storage afresh instead of using the grouped lists, so it also holds rows saved since
     * the last reload.
     */
    public List<OCUpload> getAllDownloadFile() {
        List<OCUpload> all = new ArrayList<>();
        Collections.addAll(all, uploadsStorageManager.getAllUploads());
        return all;
    }

    /**
     * Returns the live list, not a copy, so callers that change it get no listener updates.
     */
    public List<OCUpload> getCheckedList() {
        return checkedList;
    }

    /**
     * Rows are new objects after every reload, so an upload is matched by its row id.
     */
    private boolean isChecked(OCUpload item) {
        for (OCUpload checked : checkedList) {
            if (checked.getUploadId() == item.getUploadId()) {
                return true;
            }
        }
        return false;
    }

    /**
     * An upload whose id is already checked is not added again, but the count is still reported.
     */
    public void addCheckList(OCUpload item) {
        if (!isChecked(item)) {
            checkedList.add(item);
        }
        notifySelection();
    }

    private void removeCheckList(OCUpload item) {
        // The loop walks backward so that remove(i) does not shift an entry not yet visited, and
        // it drops every entry with this id.
        for (int i = checkedList.size() - 1; i >= 0; i--) {
            if (checkedList.get(i).getUploadId() == item.getUploadId()) {
                checkedList.remove(i);
            }
        }
        notifySelection();
    }

    public void removeAllCheckedList() {
        // This also fires the listener, so the host sees a count of 0.
        checkedList.clear();
        notifySelection();
    }

    private void notifySelection() {
        if (listener == null) {
            return;
        }
        listener.selectCount(checkedList.size());
        // All rows count as selected when the checked count reaches the total of the three lists,
        // for example 5 checked out of 5 rows. With no rows at all, the listener always hears
        // notSelectedAll.
        int total = 0;
        for (List<OCUpload> group : groups) {
            total += group.size();
        }
        if (total > 0 && checkedList.size() >= total) {
            listener.selectedAll();
        } else {
            listener.notSelectedAll();
        }
    }

    static class HeaderViewHolder extends SectionedViewHolder {
        final TextView title;
        final TextView startAll;
        final ImageView arrow;

        HeaderViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.up_list_title);
            startAll = view.findViewById(R.id.up_start_all);
            arrow = view.findViewById(R.id.up_arrow);
        }
    }

    static class ItemViewHolder extends SectionedViewHolder {
        final View itemLayout;
        final ImageView checkbox;
        final ImageView thumbnail;
        final TextView name;
        final TextView size;
        final TextView status;
        final TextView path;
        final CircularProgressView progressBar;
        final TextView retry;
        /**
         * Set only for the running row, and unregistered on the holder's next bind.
         */
        UploadProgressListener progressListener;

        ItemViewHolder(View view) {
            super(view);
            itemLayout = view.findViewById(R.id.up_list_item_layout);
            checkbox = view.findViewById(R.id.up_checkbox);
            thumbnail = view.findViewById(R.id.up_thumbnail);
            name = view.findViewById(R.id.up_name);
            size = view.findViewById(R.id.up_size);
            status = view.findViewById(R.id.up_status);
            path = view.findViewById(R.id.up_path);
            progressBar = view.findViewById(R.id.up_progress_bar);
            retry = view.findViewById(R.id.up_retry);
        }
    }

    /**
     * Bound to UploadManager for the running row; shows the percent on the ring and
     * "sent / total" in the size text. The views are held weakly.
     */
    static class UploadProgressListener implements OnDatatransferProgressListener {
        final OCUpload upload;
        /**
         * Weak references keep a listener that outlives its row from holding on to that row's
         * views.
         */
        private final WeakReference<CircularProgressView> progressBar;
        private final WeakReference<TextView> sizeText;
        private final Map<Long, Integer> lastPercents;
        /**
         * Starts at -1 so that the first real report, even one of 0, passes the duplicate check.
         */
        private int lastPercent = -1;

        UploadProgressListener(OCUpload upload, CircularProgressView progressBar, TextView sizeText,
                               Map<Long, Integer> lastPercents) {
            this.upload = upload;
            this.progressBar = new WeakReference<>(progressBar);
            this.sizeText = new WeakReference<>(sizeText);
            this.lastPercents = lastPercents;
        }

        @Override
        public void onTransferProgress(long progressRate, long transferred, long total, String fileName) {
            // A zero or negative total would break the division, so such reports are dropped.
            if (total <= 0) {
                return;
            }
            // The whole percent is computed in long arithmetic: for example, 512 of 2048 bytes
            // gives 25. A report with the same percent as the last one is skipped without posting.
            final int percent = (int) (transferred * 100 / total);
            if (percent == lastPercent) {
                return;
            }
            lastPercent = percent;
            final CircularProgressView bar = progressBar.get();
            final TextView text = sizeText.get();
            // If either view has been collected, the report is dropped; lastPercent is already
            // updated, so that percent is not tried again.
            if (bar == null || text == null) {
                return;
            }
            // post runs the update on the view's UI thread, which is also where onBindViewHolder
            // reads lastPercents.
            bar.post(() -> {
                lastPercents.put(upload.getUploadId(), percent);
                bar.setProgress(percent);
                text.setText(DisplayUtils.bytesToHumanReadable(transferred) + "/" + DisplayUtils.bytesToHumanReadable(total));
            });
        }
    }
}
