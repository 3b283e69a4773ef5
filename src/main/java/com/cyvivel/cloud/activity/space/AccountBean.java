/*
 * Deserialized account reply. DataBean holds the member, the organisation and a list of teams, and
 * each team holds its leaders. Every nested class also implements Serializable. Java serialization
 * writes the whole object graph, so any non-serializable object inside it would make writing the
 * extra fail with NotSerializableException.
 */
package com.cyvivel.cloud.activity.space;

import com.cyvivel.cloud.model.ResultBean;
import java.io.Serializable;
import java.util.List;

/**
 * The signed-in member, their organisation and teams. Serializable, as the account screens pass it
 * as an Intent extra.
 */
public class AccountBean extends ResultBean<AccountBean.DataBean> implements Serializable {
    /**
     * Any of the three getters returns null when the reply omits that key, so callers must check
     * before chaining.
     */
    public static class DataBean implements Serializable {
        private MemberBean member;
        private OrganizationBean organization;
        private List<TeamsBean> teams;

        public MemberBean getMember() {
            return member;
        }

        public OrganizationBean getOrganization() {
            return organization;
        }

        public List<TeamsBean> getTeams() {
            return teams;
        }

        public static class MemberBean implements Serializable {
            /**
             * Numeric id of the member's node; ids are kept as int, as sent.
             */
            private int node_id;
            private String login_name;
            private String member_name;
            private String mail;
            private String phone;
            /**
             * The raw role number from the server; nothing here maps it to a name.
             */
            private int member_role;
            private String job_num;
            /**
             * Base64 image, may be empty.
             */
            private String avatar;

            public int getNode_id() {
                return node_id;
            }

            public String getLogin_name() {
                return login_name;
            }

            public String getMember_name() {
                return member_name;
            }

            public String getMail() {
                return mail;
            }

            public String getPhone() {
                return phone;
            }

            public int getMember_role() {
                return member_role;
            }

            public String getJob_num() {
                return job_num;
            }

            public String getAvatar() {
                return avatar;
            }
        }

        public static class OrganizationBean implements Serializable {
            /**
             * Numeric node id of the organisation, separate from the text org_code.
             */
            private int org_node_id;
            private String org_name;
            private String org_code;

            public int getOrg_node_id() {
                return org_node_id;
            }

            public String getOrg_name() {
                return org_name;
            }

            public String getOrg_code() {
                return org_code;
            }
        }

        public static class TeamsBean implements Serializable {
            private String team_name;
            /**
             * May be null or empty. A team can list several leaders, and each leader carries only
             * a name.
             */
            private List<LeadersBean> leaders;

            public String getTeam_name() {
                return team_name;
            }

            public List<LeadersBean> getLeaders() {
                return leaders;
            }

            public static class LeadersBean implements Serializable {
                private String member_name;

                public String getMember_name() {
                    return member_name;
                }
            }
        }
    }
}
