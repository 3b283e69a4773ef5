/*
 * Builds the entries (icon plus label) for a file's bottom menu from a comma-separated permission
 * string. Some permissions are found by substring search over the whole string, others only by an
 * exact match on a split token. The order of the add calls sets the order the entries are shown
 * in. addList and addList2 return fixed sets without checking any permission.
 */
package com.cyvivel.cloud.dialog.mypop;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.model.OCFile;
import com.cyvivel.cloud.utils.SharedPreferencesHelper;

import java.util.ArrayList;

public class ImageTextUitls {
    /**
     * Returns true exactly when the string contains "get" anywhere, so "get,move" gives true. The
     * local list and ocFile have no effect on the result.
     */
    public static boolean getDownmember(String string, OCFile ocFile) {
        boolean b = false;
        ArrayList<BottomBean> list = new ArrayList<>();
        String[] split = string.split(",");
        if (string.contains("get")) {
            list.add(new BottomBean(R.drawable.ic_download_r_normal, "下载"));
            b = true;
        } else {
            b = false;
        }

        return b;
    }


    /**
     * Both arguments must be non-null, because the string is split and searched and getFavorite is
     * read. For example, "get,move_archive,delete" gives download, move to archive, favourite and
     * delete. It gives no plain move entry, because the token "move_archive" is not equal to
     * "move".
     */
    public static ArrayList<BottomBean> getList(String string, OCFile ocFile) {
        ArrayList<BottomBean> list = new ArrayList<>();
        String[] split = string.split(",");
        if (string.contains("get")) {
            list.add(new BottomBean(R.drawable.ic_download_r_normal, "下载"));
        }
        // The share-link entry needs the permission and also the stored "isallow" preference,
        // which counts as false when it is unset.
        if (string.contains("shareLink") && SharedPreferencesHelper.get("isallow", false)) {
            list.add(new BottomBean(R.drawable.ic_share_link_r_normal, "分享链接"));
        }
        if (split.length > 0) {
            for (String name : split
            ) {
                // An exact token match is needed here because "shareLink", "create_share",
                // "cancel_share" and "exit_share" all contain "share".
                if (name.equals("share")) {
                    list.add(new BottomBean(R.drawable.ic_share_management_r_normal, "共享管理"));
                }
                if (name.equals("create_share")) {
                    list.add(new BottomBean(R.drawable.ic_share_r_normal, "共享"));
                }
            }

        }
        // Separate loops keep a fixed order: share entries, then move, then copy, whatever order
        // the tokens arrive in.
        for (String name : split
        ) {
            if (name.equals("move")) {
                list.add(new BottomBean(R.drawable.ic_move_r_normal, "移动"));
            }
        }

        for (String name : split
        ) {
            if (name.equals("copy")) {
                list.add(new BottomBean(R.drawable.ic_copy_r_normal, "复制"));
            }
        }
        if (string.contains("rename")) {
            list.add(new BottomBean(R.drawable.ic_rename_r_normal, "重命名"));
        }
        if (string.contains("move_archive")) {
            list.add(new BottomBean(R.drawable.ic_37box_r_normal, "移入37度保险箱"));
        }
        // A favourite entry is always added. A getFavorite() of 0 offers to add the favourite; any
        // other value offers to remove it.
        if (ocFile.getFavorite() == 0) {
            list.add(new BottomBean(R.drawable.ic_favourited_r_pressed, "收藏"));
        } else {
            list.add(new BottomBean(R.drawable.ic_favourited_r_normal, "取消收藏"));
        }
        if (string.contains("cancel_share")) {
            list.add(new BottomBean(R.drawable.ic_share_cancel_r_normal, "取消共享"));
        }
        if (string.contains("exit_share")) {
            list.add(new BottomBean(R.drawable.ic_exit_share_r_normal, "退出共享"));
        }
        if (string.contains("delete")) {
            list.add(new BottomBean(R.drawable.ic_delete_r_normal, "删除"));
        }
        if (string.contains("comment")) {
            list.add(new BottomBean(R.drawable.ic_comment_r_normal, "评论"));
        }
        if (string.contains("activity")) {
            list.add(new BottomBean(R.drawable.ic_activity_r_normal, "动态"));
        }
        return list;
    }

    /**
     * Always returns these eight entries. Its share-management entry uses ic_share_r_normal, the
     * icon getList uses for plain sharing.
     */
    public static ArrayList<BottomBean> addList() {
        ArrayList<BottomBean> list = new ArrayList<>();
        list.add(new BottomBean(R.drawable.ic_download_r_normal, "下载"));
        list.add(new BottomBean(R.drawable.ic_share_link_r_normal, "分享链接"));
        list.add(new BottomBean(R.drawable.ic_share_r_normal, "共享管理"));
        list.add(new BottomBean(R.drawable.ic_move_r_normal, "移动"));
        list.add(new BottomBean(R.drawable.ic_copy_r_normal, "复制"));
        list.add(new BottomBean(R.drawable.ic_rename_r_normal, "重命名"));
        list.add(new BottomBean(R.drawable.ic_37box_r_normal, "移入37度保险箱"));
        list.add(new BottomBean(R.drawable.ic_favourited_r_normal, "收藏"));

        return list;
    }

    /**
     * Always returns these five entries, including tag editing, which getList never produces.
     */
    public static ArrayList<BottomBean> addList2() {
        ArrayList<BottomBean> list = new ArrayList<>();
        list.add(new BottomBean(R.drawable.ic_label_r_normal, "编辑标签"));
        list.add(new BottomBean(R.drawable.ic_share_cancel_r_normal, "取消共享"));
        list.add(new BottomBean(R.drawable.ic_delete_r_normal, "删除"));
        list.add(new BottomBean(R.drawable.ic_comment_r_normal, "评论"));
        list.add(new BottomBean(R.drawable.ic_activity_r_normal, "动态"));

        return list;
    }
}
