package com.cyvivel.cloud.model;

import java.io.Serializable;

/**
 * The server's reply envelope: code 0 is success, data is typed by the subclass.
 */
public class ResultBean<T> implements Serializable {
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
