// Stand-in for the Tencent TBS document reader (com.tencent.tbs.reader), which no registry serves.
// There is no reader engine in this build: both calls return -1 (failure) and open nothing.
package com.tencent.tbs.reader;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

public class TbsFileInterfaceImpl {
    private static final TbsFileInterfaceImpl INSTANCE = new TbsFileInterfaceImpl();

    private TbsFileInterfaceImpl() {
    }

    public static int initEngine(Context context) {
        return -1;
    }

    public static TbsFileInterfaceImpl getInstance() {
        return INSTANCE;
    }

    public int openFileReader(Context context, Bundle params, ITbsReaderCallback callback, FrameLayout container) {
        return -1;
    }
}
