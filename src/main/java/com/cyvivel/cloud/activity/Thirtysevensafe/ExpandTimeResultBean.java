package com.cyvivel.cloud.activity.Thirtysevensafe;

/**
 * Reply to the unprotect and extend-time requests; same envelope as the retrieve reply.
 */
public class ExpandTimeResultBean extends RetrieveResultBean {
}
