/*
 * Sorts region entries by their initials and builds the side-bar index letters. Single ASCII
 * letters come first, and all other initials follow in Chinese collation order. It also finds an
 * entry's position by node name in the list given at construction.
 */
package com.cyvivel.cloud.activity.centralnode;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class NamesUtil{
    /**
     * getSideBarCharacters clears and refills this list on every call and returns this same
     * instance.
     */
    private ArrayList<String> letters = new ArrayList<>();
    private List<RegionData> nameNodes = new ArrayList<>();

    public NamesUtil(List<RegionData> nameNodes){
        this.nameNodes = nameNodes;
    }

    //取得SlideBar上要显示的字符们
    public synchronized ArrayList<String> getSideBarCharacters(List<RegionData> names) {
        // For each initial not yet collected, the first entry carrying it is flagged
        // isFirstSection; the flags on the other entries are left as they were.
        letters.clear();
        for(RegionData name:names){
            if(!letters.contains(name.getInitials())){
                name.isFirstSection = true;
                letters.add(name.getInitials());
            }
        }
        Collections.sort(letters,new FirstNameComparator());
        return letters;
    }

    //取得首字母
    private String getAlpha(String str) {
        // Only a single letter after trimming qualifies; for example, " b " gives "B", while "ab"
        // or "张" gives "#".
        String sortStr = str.trim().toUpperCase();
        if (sortStr.matches("[A-Z]")) {
            return sortStr;
        } else {
            return "#";
        }
    }

    public List<RegionData> getFirstNameByLetterAndSort(List<RegionData> names) {
        // Sorts the caller's list in place and returns that same list.
        Collections.sort(names,new FirstNComparator());
        return names;
    }

    /**
     * 根据节点名获得其在列表中的位置索引，找不到返回-1
     */
    public int getFirstNamePosition(String nodeName){
        // Scans linearly with equals and returns the first match, so every node name must be
        // non-null.
        int totalPositionCount = nameNodes.size();
        for (int i=0;i<totalPositionCount;i++){
            if (nameNodes.get(i).getNode_name().equals(nodeName)){
                return i;
            }
        }
        return -1;
    }

    public class FirstNameComparator implements Comparator<String> {

        @Override
        public int compare(String str1, String str2) {
            // Single-letter strings come first in code-point order, so "Z" precedes "a"; for
            // example, "B", "#" and "A" sort to "A", "B", "#".
            if (isChar(str1) && isChar(str2)) {
                return str1.compareTo(str2);
            }
            if (isChar(str1) && !isChar(str2)) {
                return -1;
            }
            if (!isChar(str1) && isChar(str2)) {
                return 1;
            }
            return Collator.getInstance(Locale.CHINA).compare(str1, str2);
        }

    }

    public class FirstNComparator implements Comparator<RegionData> {

        @Override
        public int compare(RegionData l_data1, RegionData l_data2) {
            String str1=l_data1.getInitials();
            String str2=l_data2.getInitials();
            if (isChar(str1) && isChar(str2)) {
                return str1.compareTo(str2);
            }
            if (isChar(str1) && !isChar(str2)) {
                return -1;
            }
            if (!isChar(str1) && isChar(str2)) {
                return 1;
            }
            return Collator.getInstance(Locale.CHINA).compare(str1, str2);
        }

    }

    private boolean isChar(String str) {
        // matches requires the whole string to be one ASCII letter, so "AB" or "" gives false; a
        // null string throws.
        return str.matches("[a-zA-Z]");
    }
}
