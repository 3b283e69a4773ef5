/*
 * Checks how RemoteResponseResult turns transport exceptions and HTTP statuses into ResultCode
 * values. ConnectException and UnknownHostException both map to HOST_NOT_AVAILABLE. An IOException
 * reading "closed" maps to CANCELLED. Statuses 401 and 507 have their own codes, 418 falls to
 * UNHANDLED_HTTP_CODE, and a status of 0 gives UNKNOWN_ERROR.
 */
package com.cyvivel.cloud.activity.uploadmanager;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.cyvivel.cloud.activity.uploadmanager.RemoteResponseResult.ResultCode;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The chunked upload decides between retry, "no network" and failure from these codes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RemoteResponseResultTest {

    @Test
    public void transportFailuresKeepTheirOwnCodes() {
        assertEquals(ResultCode.HOST_NOT_AVAILABLE, new RemoteResponseResult(new ConnectException()).getCode());
        assertEquals(ResultCode.HOST_NOT_AVAILABLE, new RemoteResponseResult(new UnknownHostException()).getCode());
        assertEquals(ResultCode.TIMEOUT, new RemoteResponseResult(new SocketTimeoutException()).getCode());
        // A plain IOException with the message "closed" is expected to read as a cancellation, not
        // as a network fault.
        assertEquals(ResultCode.CANCELLED, new RemoteResponseResult(new IOException("closed")).getCode());
    }

    @Test
    public void httpStatusesMapToResultCodes() {
        assertEquals(ResultCode.OK, new RemoteResponseResult(true, 200).getCode());
        assertEquals(ResultCode.UNAUTHORIZED, new RemoteResponseResult(false, 401).getCode());
        assertEquals(ResultCode.QUOTA_EXCEEDED, new RemoteResponseResult(false, 507).getCode());
        assertEquals(ResultCode.UNHANDLED_HTTP_CODE, new RemoteResponseResult(false, 418).getCode());
        // Status 0 with failure is kept apart from a real but unmapped status such as 418.
        assertEquals(ResultCode.UNKNOWN_ERROR, new RemoteResponseResult(false, 0).getCode());
    }
}
