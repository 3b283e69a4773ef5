/*
 * Carries the outcome of a remote call as a success flag, HTTP status, optional reason phrase,
 * caught exception and a ResultCode. One constructor classifies a thrown exception and the other
 * an HTTP status. Callers read the values back through getters, and only the phrase can be changed
 * afterwards. mCode starts as UNKNOWN_ERROR and every assignment is a constant, so getCode never
 * returns null.
 */
package com.cyvivel.cloud.activity.uploadmanager;

import android.os.Build;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import org.apache.http.HttpStatus;
import org.apache.http.conn.ConnectTimeoutException;

/**
 * A kind of wrapper class to deliver results from operations along the App.
 *
 */

public class RemoteResponseResult implements Serializable {

    private static final long serialVersionUID = -1909603208238358633L;
    private boolean mSuccess = false;

    private int mHttpCode = -1;

    private String mHttpPhrase = null;

    private ResultCode mCode = ResultCode.UNKNOWN_ERROR;

    private Exception mException = null;

    /**
     * Checks run top to bottom and the first match wins, so a subclass must be tested before its
     * parent: ConnectException before SocketException, and SSLException and FileNotFoundException
     * before the IOException catch-all. On this path the success flag stays false and the HTTP
     * code stays -1.
     */
    public RemoteResponseResult(Exception exception){
        mException = exception;
        if (exception instanceof ConnectException) {
            mCode = ResultCode.HOST_NOT_AVAILABLE;

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                && exception instanceof ConnectException){
            mCode = ResultCode.NO_NETWORK_CONNECTION;

        } else if (exception instanceof ConnectException) {
            mCode = ResultCode.HOST_NOT_AVAILABLE;

        } else if (exception instanceof SocketException) {
            mCode = ResultCode.WRONG_CONNECTION;

        } else if (exception instanceof SocketTimeoutException) {
            mCode = ResultCode.TIMEOUT;

        } else if (exception instanceof ConnectTimeoutException) {
            mCode = ResultCode.TIMEOUT;

        } else if (exception instanceof UnknownHostException) {
            mCode = ResultCode.HOST_NOT_AVAILABLE;

        } else if (exception instanceof SSLException || exception instanceof RuntimeException) {
            mCode = ResultCode.SSL_ERROR;

        } else if (exception instanceof FileNotFoundException) {
            mCode = ResultCode.LOCAL_FILE_NOT_FOUND;

        } else if (exception instanceof IOException) {
            // Any other IOException (an interrupted transfer) counts as cancelled.
            mCode = ResultCode.CANCELLED;

        } else {
            // Reached for exceptions outside IOException and RuntimeException. A null exception
            // also ends up here, because instanceof is false for null.
            mCode = ResultCode.UNKNOWN_ERROR;

        }
    }

    /**
     * A success maps to OK whatever the code is. A failure with a positive code goes through the
     * switch: 404 gives FILE_NOT_FOUND, and 418 falls to UNHANDLED_HTTP_CODE. A failure with zero
     * or a negative code keeps UNKNOWN_ERROR.
     */
    public RemoteResponseResult(boolean success, int httpCode) {
        mSuccess = success;
        mHttpCode = httpCode;


        if (success) {
            mCode = ResultCode.OK;


        } else if(httpCode > 0) {
            switch (httpCode) {
                case 400:
                    mCode = ResultCode.FILE_NOEN;
                    break;
                case HttpStatus.SC_UNAUTHORIZED:
                    mCode = ResultCode.UNAUTHORIZED;
                    break;

                case HttpStatus.SC_FORBIDDEN:
                    mCode = ResultCode.FORBIDDEN;
                    break;


                case HttpStatus.SC_NOT_FOUND:
                    mCode = ResultCode.FILE_NOT_FOUND;
                    break;

                case HttpStatus.SC_INTERNAL_SERVER_ERROR:
                    mCode = ResultCode.INSTANCE_NOT_CONFIGURED;
                    break;

                case 409:
                    mCode = ResultCode.CONFLICT;
                    break;

                case 423:
                    mCode = ResultCode.FILE_LOCK;
                    break;

                case 406:
                    mCode = ResultCode.SC_NOT_ACCEPTABLE;
                    break;

                case 507:
                    mCode = ResultCode.QUOTA_EXCEEDED;
                    break;

                case 503:
                    mCode = ResultCode.MAINTENANCE_MODE;
                    break;
                // 801 and 601 are outside the standard HTTP status range and each gets its own
                // code.
                case 801:
                    mCode = ResultCode.NETWORK_ERROR;
                    break;
                case 601:
                    mCode = ResultCode.LIULINYI;
                    break;
                default:
                    mCode = ResultCode.UNHANDLED_HTTP_CODE;
            }
        }
    }

    /**
     * Returns -1 for results built from an exception.
     */
    public int getHttpCode() {
        return mHttpCode;
    }

    /**
     * Null until setHttpPhrase is called, since neither constructor sets it.
     */
    public String getHttpPhrase() {
        return mHttpPhrase;
    }

    public void setHttpPhrase(String httpPhrase) {
        this.mHttpPhrase = httpPhrase;
    }

    public ResultCode getCode() {
        return mCode;
    }

    /**
     * Null for results built from an HTTP status.
     */
    public Exception getException(){
        return mException;
    }

    /**
     * Only some of these constants are assigned by the constructors above. Because ordinal()
     * follows declaration order, inserting a constant in the middle shifts the ordinals of all
     * constants after it.
     */
    public enum ResultCode {
        OK,
        OK_SSL,
        OK_NO_SSL,
        UNHANDLED_HTTP_CODE,
        UNAUTHORIZED,
        FILE_NOT_FOUND, SC_NOT_ACCEPTABLE,
        INSTANCE_NOT_CONFIGURED,
        UNKNOWN_ERROR,
        WRONG_CONNECTION,
        TIMEOUT,
        INCORRECT_ADDRESS,
        HOST_NOT_AVAILABLE,
        NO_NETWORK_CONNECTION,
        SSL_ERROR,
        SSL_RECOVERABLE_PEER_UNVERIFIED,
        BAD_OC_VERSION,
        CANCELLED,
        INVALID_LOCAL_FILE_NAME, INVALID_OVERWRITE, CONFLICT, OAUTH2_ERROR, SYNC_CONFLICT, LOCAL_STORAGE_FULL,
        LOCAL_STORAGE_NOT_MOVED, LOCAL_STORAGE_NOT_COPIED, OAUTH2_ERROR_ACCESS_DENIED, QUOTA_EXCEEDED, ACCOUNT_NOT_FOUND,
        ACCOUNT_EXCEPTION, ACCOUNT_NOT_NEW, ACCOUNT_NOT_THE_SAME, INVALID_CHARACTER_IN_NAME, SHARE_NOT_FOUND, LOCAL_STORAGE_NOT_REMOVED,
        FORBIDDEN, SHARE_FORBIDDEN, OK_REDIRECT_TO_NON_SECURE_CONNECTION, INVALID_MOVE_INTO_DESCENDANT, INVALID_COPY_INTO_DESCENDANT,
        PARTIAL_MOVE_DONE, PARTIAL_COPY_DONE, SHARE_WRONG_PARAMETER, WRONG_SERVER_RESPONSE, INVALID_CHARACTER_DETECT_IN_SERVER,
        DELAYED_FOR_WIFI, DELAYED_FOR_CHARGING, LOCAL_FILE_NOT_FOUND, NOT_AVAILABLE,
        MAINTENANCE_MODE, LOCK_FAILED, DELAYED_IN_POWER_SAVE_MODE, ACCOUNT_USES_STANDARD_PASSWORD, METADATA_NOT_FOUND,
        OLD_ANDROID_API, UNTRUSTED_DOMAIN, ETAG_CHANGED, ETAG_UNCHANGED, VIRUS_DETECTED, FOLDER_ALREADY_EXISTS, CANNOT_CREATE_FILE,NETWORK_NO,
        LIULINYI,FILE_LOCK,NETWORK_ERROR,FILE_NOEN
    }
}
