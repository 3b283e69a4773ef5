/*
 * Shows one local folder in a RecyclerView, lets the user walk into subfolders and tick files, and
 * reports to its host activity. The host must be a YHLchooseFileActivity that also implements
 * ContainerActivity and CheckedFileListSizeChangedListener, since onAttach casts it to all three.
 * Opening a folder pushes the current scroll anchor onto two parallel lists, clears ticks and
 * relists; onNavigateUp lists the parent and pops the anchor back. Tick state lives in the adapter
 * this fragment creates.
 */
package com.cyvivel.cloud.activity.classification.file;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyvivel.cloud.R;
import com.cyvivel.cloud.utils.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class YHchooseFileFragment extends Fragment implements BaseQuickAdapter.OnItemChildClickListener {
    private ContainerActivity containerActivity;
    private YHLchooseFileActivity yhLchooseFileActivity;
    private CheckedFileListSizeChangedListener listSizeChangedListener;
    private RecyclerView recyclerView;
    /**
     * Created in onCreateView, so it is null before the view exists; listDirectory, selectAllFiles
     * and getCheckedFilePaths need it.
     */
    public YHLchoosefileAdapter adapter;
    private File mDirectory;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Top offset in pixels of the first visible row for each folder level opened; lastPositions
     * grows and shrinks in step with it.
     */
    private List<Integer> lastOffsets = new ArrayList<>();
    private List<Integer> lastPositions = new ArrayList<>();

    public interface ContainerActivity {
        File getInitialDirectory();

        void setLayoutTitle(String title);

        void onDirectoryClick(File directory);

        void onFileClick(File file);
    }

    public interface CheckedFileListSizeChangedListener {
        public void onSizeChanged(int size);
    }

    public File getCurrentDirectory() {
        return mDirectory;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Three casts of the same activity, so attaching to any other host throws
        // ClassCastException.
        yhLchooseFileActivity = (YHLchooseFileActivity) activity;
        containerActivity = (ContainerActivity) getActivity();
        listSizeChangedListener = (CheckedFileListSizeChangedListener) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.yhl_fragment_new_local_file, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        recyclerView = view.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Starts in the host's initial directory with the list row layout, so the adapter uses its
        // list branch.
        adapter = new YHLchoosefileAdapter(getActivity(), containerActivity.getInitialDirectory(),
                R.layout.yhl_new_upload_list_item, listSizeChangedListener);
        recyclerView.setAdapter(adapter);
        View empty = LayoutInflater.from(getActivity()).inflate(R.layout.yhl_data_empty_layout, null, false);
        adapter.setEmptyView(empty);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ArrayList<File> fileList = (ArrayList<File>) this.adapter.getData();
        //退出选在模式
        yhLchooseFileActivity.setChoose(false);
        // Every tap leaves choose mode on the activity, and this happens before the position
        // check.
        yhLchooseFileActivity.onChooseModeChange(false);
        // Skips a position past the end of the shown data.
        if (position >= fileList.size()) {
            return;
        }
        File mFile = fileList.get(position);
        if (mFile != null) {
            // The scroll state is saved before listDirectory, so it reads the first child view
            // of the parent folder's layout.
            if (mFile.isDirectory()) {
                saveIndexAndTopPosition();
                listDirectory(mFile);
                containerActivity.onDirectoryClick(mFile);
                yhLchooseFileActivity.addTab(mFile.getName());
            } else {
                // Toggles the tick; a file over 1 GiB (1073741824 bytes) is refused here with a
                // toast before addCheckedFile applies its own limits.
                if (this.adapter.isCheckedFile(mFile)) {// 被选中
                    this.adapter.removeCheckedFile(mFile);
                } else {
                    //判断上传文件单个是否超过1G
                    if (mFile.length() > 1024L * 1024 * 1024) {
                        ToastUtil.showCenterForBusiness(getActivity(), "上传单个文件大小不能超过1GB，已超出限制");
                    } else {
                        this.adapter.addCheckedFile(mFile);
                    }
                }
                // Redraws only this row so its checkbox image matches the new state.
                this.adapter.notifyItemChanged(this.adapter.getItemPosition(mFile));
                containerActivity.onFileClick(mFile);
            }
        }
    }


    public void listDirectory(File directory) {
        // Ticks are cleared before switching, so the checked set only ever holds files from one
        // folder.
        adapter.removeAllFilesFromCheckedFiles();
        adapter.swapDirectory(directory);
        mDirectory = directory;
    }

    public void onNavigateUp() {
        // mDirectory stays null until listDirectory first runs, because the initial listing comes
        // from the adapter constructor; restore still runs in that case and skips when nothing was
        // saved.
        if (mDirectory != null) {
            listDirectory(mDirectory.getParentFile());
        }
        restoreIndexAndPosition();
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void clear() {
        compositeDisposable.clear();
    }

    public String[] getCheckedFilePaths() {
        return adapter.getCheckedFilesPath();
    }

    /**
     * Ticks every eligible shown file or clears all ticks, then redraws every row.
     */
    public void selectAllFiles(boolean checkAll) {
        if (checkAll) {
            adapter.addAllFilesToCheckedFiles();
        } else {
            adapter.removeAllFilesFromCheckedFiles();
        }
        adapter.notifyDataSetChanged();
    }

    private void saveIndexAndTopPosition() {
        // Records the first attached row's adapter position and its top edge, for example position
        // 12 at top -40 when that row is partly scrolled off.
        View view = recyclerView.getLayoutManager().getChildAt(0);
        lastOffsets.add(view.getTop());
        lastPositions.add(recyclerView.getLayoutManager().getPosition(view));
    }

    private void restoreIndexAndPosition() {
        LinearLayoutManager lManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (lastOffsets.size() > 0) {
            int top = lastOffsets.remove(lastOffsets.size() - 1);
            int position = lastPositions.remove(lastPositions.size() - 1);
            // Puts the saved row back at its saved offset, so position 12 with -40 shows row 12
            // with 40 pixels hidden above the top.
            lManager.scrollToPositionWithOffset(position, top);
        }
    }
}
