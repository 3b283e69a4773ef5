package com.cyvivel.cloud.model;

/**
 * Reply of confirming or cancelling a web login; same envelope as the check reply.
 */
public class ScanResultBean extends ScanBean {
}
