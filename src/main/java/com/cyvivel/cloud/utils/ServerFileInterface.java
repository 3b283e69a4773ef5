/*
 * Accessors that describe a server-side file or folder by identity, location, size, type and
 * flags.
 */
package com.cyvivel.cloud.utils;

public interface ServerFileInterface {
    String getRemotePath();

    String getRemoteId();

    long getFileLength();

    String getMimeType();

    String getFileName();

    boolean isFolder();

    boolean isFavorite();

    String getLocalId();
}
