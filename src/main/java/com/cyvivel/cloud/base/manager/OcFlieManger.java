/*
 * Static helpers that turn server row beans into OCFile objects, take the parent of a remote path,
 * and build a default share-link request. Every file-mapping method ends in the single RowsBean
 * overload of fillOCFile, which copies each field across, so a new row field needs mapping only
 * there. getHlCreateShareDefalult reads back each OCFile's only-id, share id and remote path to
 * describe the files to share.
 */
package com.cyvivel.cloud.base.manager;

import android.text.TextUtils;

import com.cyvivel.cloud.activity.collect.CollectBena;
import com.cyvivel.cloud.activity.downloadmanager.WHLFile;
import com.cyvivel.cloud.activity.sharelink.HLDateUtils;
import com.cyvivel.cloud.model.HLCreateShareBean;
import com.cyvivel.cloud.model.HLFile;
import com.cyvivel.cloud.model.HLSearch;
import com.cyvivel.cloud.model.NewFileBean;
import com.cyvivel.cloud.model.OCFile;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps server file rows to OCFile. The other row beans extend HLFile's row bean.
 */
public class OcFlieManger {

    /**
     * "file/docs/a.txt" gives "file/docs"; a root such as "file" gives "".
     */
    public static String getParentPath(String path) {
        if (path == null) {
            return "";
        }
        // Only one trailing slash is dropped: "file/docs/" becomes "file/docs", and the last
        // slash, at index 4, leaves "file". A path with no slash, or "/a" with its slash at index
        // 0, gives "".
        String p = path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
        int i = p.lastIndexOf('/');
        return i < 0 ? "" : p.substring(0, i);
    }

    public static OCFile fillOCFile(HLFile.DataBean.RowsBean row) {
        OCFile file = new OCFile(row.getPath());
        file.setFileName(row.getName());
        // The boolean is stored as a long flag, 1 for a directory and 0 otherwise.
        file.setIsdir(row.isIs_dir() ? 1L : 0L);
        file.setFileLength(row.getSize());
        file.setEtag(row.getEtag());
        file.setOnlyId(row.getFile_id());
        file.setShareid(row.getShare_id());
        file.setFavorite(row.getCollect_id());
        file.setPermissions(row.getPermission());
        file.setCreationTimestamp(row.getCreate_time());
        file.setGetlastchanged(row.getGetlastmodified());
        file.setStorageClass(row.getStorage_class());
        // A null operation list becomes "". Otherwise the list is joined with commas, so [a, b]
        // gives "a,b" and an empty list also gives "".
        file.setOperation(row.getOperation() == null ? "" : TextUtils.join(",", row.getOperation()));
        file.setShare_type(row.getShare_type());
        file.setCreatename(row.getCreate_member());
        file.setStoretimeeday(row.getRestore_expire_days());
        file.setStoretimeexp(row.getRestore_expire_time());
        file.setStoretime(row.getRestore_time());
        return file;
    }

    /**
     * Same mapping as the one-argument form, which does not set parentId; this form then sets it.
     */
    public static OCFile fillOCFile(long parentId, HLFile.DataBean.RowsBean row) {
        OCFile file = fillOCFile(row);
        file.setParentId(parentId);
        return file;
    }

    /**
     * The cast selects the RowsBean overload. Without it, this call and the HLSearch one below
     * would each resolve to themselves and recurse until the stack overflows.
     */
    public static OCFile fillOCFile(NewFileBean.DataBean row) {
        return fillOCFile((HLFile.DataBean.RowsBean) row);
    }

    public static OCFile fillOCFile(HLSearch.DataBean.RowsBean row) {
        return fillOCFile((HLFile.DataBean.RowsBean) row);
    }

    public static OCFile fillOCFileUp(WHLFile.DataBean.PropsBean row) {
        return fillOCFile((HLFile.DataBean.RowsBean) row);
    }

    public static OCFile fillCollFile(CollectBena.DataBean.RowsBean row) {
        return fillOCFile((HLFile.DataBean.RowsBean) row);
    }

    /**
     * A new link for the given items: preview and download allowed (1|2), expiring in 14 days as
     * the link pop-up shows, no limit on times, no extraction code.
     */
    public static HLCreateShareBean getHlCreateShareDefalult(List<OCFile> ocFiles) {
        List<HLCreateShareBean.FilesBean> files = new ArrayList<>();
        // Each OCFile becomes one FilesBean, in list order. An empty list gives a request with no
        // files, and a null list throws a NullPointerException.
        for (OCFile ocFile : ocFiles) {
            HLCreateShareBean.FilesBean item = new HLCreateShareBean.FilesBean();
            item.setFile_id(ocFile.getOnlyId());
            item.setShare_id(ocFile.getShareid());
            item.setPath(ocFile.getRemotePath());
            files.add(item);
        }
        HLCreateShareBean.DataBean data = new HLCreateShareBean.DataBean();
        data.setPermission(3);
        data.setExpired(HLDateUtils.get14day());
        HLCreateShareBean bean = new HLCreateShareBean();
        bean.setFiles(files);
        bean.setData(data);
        return bean;
    }
}
