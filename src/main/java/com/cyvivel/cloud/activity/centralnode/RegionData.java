package com.cyvivel.cloud.activity.centralnode;

/**
 * One region of the center's node list. isFirstSection marks the first entry of its initial
 * letter in the side-bar index.
 */
public class RegionData {
    public boolean isFirstSection;
    private String code;
    private String node_name;
    private String ip;
    private String initials;

    public void setCode(String code) {
        this.code = code;
    }

    public String getNode_name() {
        return node_name;
    }

    public void setNode_name(String node_name) {
        this.node_name = node_name;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getInitials() {
        return initials;
    }

    public void setInitials(String initials) {
        this.initials = initials;
    }
}
