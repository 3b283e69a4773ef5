package com.cyvivel.cloud.model;

/**
 * Reply of removing favourites; same envelope as the add reply.
 */
public class unColletBean extends ColletBean {
}
