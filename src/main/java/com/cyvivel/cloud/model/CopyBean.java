package com.cyvivel.cloud.model;

/**
 * Reply of a single copy; the copy counterpart of MoveBean.
 */
public class CopyBean extends MoveBean {
}
