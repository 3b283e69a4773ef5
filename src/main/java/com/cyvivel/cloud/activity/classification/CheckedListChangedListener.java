package com.cyvivel.cloud.activity.classification;

import com.cyvivel.cloud.activity.classification.file.YHchooseFileFragment;

/**
 * Told the number of checked items whenever a picker's selection changes; the same callback as
 * the file picker's CheckedFileListSizeChangedListener.
 */
public interface CheckedListChangedListener extends YHchooseFileFragment.CheckedFileListSizeChangedListener {
}
