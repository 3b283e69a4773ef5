package com.cyvivel.cloud.activity.share;

/**
 * Reply of cancelling a share (and of aborting an upload session); only the message is shown.
 */
public class ExitShareBean {
    private String message;

    public String getMessage() {
        return message;
    }
}
