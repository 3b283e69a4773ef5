/*
 * Plain holder of five values: two ints, a flag and two string lists. Fields read 0, false and
 * null until set, and the setters store the given list references without copying, so later
 * changes to a passed list show through the getters.
 */
package com.cyvivel.cloud.activity.uploadmanager;

import java.util.List;

public class Wenjian {
    private int calculation;
    private int max_number;
    private boolean need_prop_find;
    private List<String> names;
    private List<String> storage_class_calculation;

    public int getCalculation() {
        return calculation;
    }

    public void setCalculation(int calculation) {
        this.calculation = calculation;
    }

    public int getMax_number() {
        return max_number;
    }

    public void setMax_number(int max_number) {
        this.max_number = max_number;
    }

    public boolean isNeed_prop_find() {
        return need_prop_find;
    }

    public void setNeed_prop_find(boolean need_prop_find) {
        this.need_prop_find = need_prop_find;
    }

    public List<String> getNames() {
        return names;
    }

    public void setNames(List<String> names) {
        this.names = names;
    }

    public List<String> getStorage_class_calculation() {
        return storage_class_calculation;
    }

    public void setStorage_class_calculation(List<String> storage_class_calculation) {
        this.storage_class_calculation = storage_class_calculation;
    }
}
