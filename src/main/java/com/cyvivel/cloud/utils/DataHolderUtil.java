package com.cyvivel.cloud.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Passes large in-memory data (such as an album's image list) between screens instead of an
 * Intent extra.
 */
public class DataHolderUtil {

    private static final DataHolderUtil INSTANCE = new DataHolderUtil();

    private final Map<String, Object> data = new HashMap<>();

    public static DataHolderUtil getInstance() {
        return INSTANCE;
    }

    public synchronized void save(String key, Object value) {
        data.put(key, value);
    }

    public synchronized Object retrieve(String key) {
        return data.get(key);
    }
}
