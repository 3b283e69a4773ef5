/*
 * Shows an organization's name, code and teams from an account object passed in the launching
 * Intent under the key "accountBean". ButterKnife binds the views first. If the account is
 * present, the team container is emptied and refilled with one inflated row per team, showing the
 * team name and a comma-joined list of its leaders' names; the name and code go into two text
 * views. The back area is the only click target and closes the screen.
 */
package com.cyvivel.cloud.activity.space;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.base.BaseActivity;

import java.util.List;

public class HlorganizationActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.title_back)
    RelativeLayout title_back;

    /**
     * Read once in onCreate from the Intent extras; null when the extra is absent.
     */
    AccountBean accountBean;

    @BindView(R.id.tv_name)
    TextView tv_name;


    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.ll_contact)
    LinearLayout ll_contact;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hlorganization);
        ButterKnife.bind(this);
        // When this is null, only the back click is wired and the name, number and team views keep
        // whatever the layout gives them.
        accountBean = (AccountBean) getIntent().getSerializableExtra("accountBean");
        title_back.setOnClickListener(this);
        if(accountBean!=null) {
            String name = accountBean.getData().getOrganization().getOrg_name();
            String number = accountBean.getData().getOrganization().getOrg_code();
            TextView tv_teams = null;
            TextView tv_administrators = null;
            //先清空加好的View
            ll_contact.removeAllViews();
            for (AccountBean.DataBean.TeamsBean bean : accountBean.getData().getTeams()) {
                // Each team gets its own row, inflated with no parent, so the row joins the screen
                // only through the addView at the end of each pass.
                LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.activity_hlorganization_add, null);
                tv_teams = (TextView) linearLayout.findViewById(R.id.tv_team);
                tv_administrators = (TextView) linearLayout.findViewById(R.id.tv_administrators);
                tv_teams.setText(bean.getTeam_name());
                List<AccountBean.DataBean.TeamsBean.LeadersBean> leadersBeanList = bean.getLeaders();
                // Starts empty so that a team whose leader list is null shows an empty
                // administrators line, not the word "null".
                String administrators = "";
                if (leadersBeanList == null) {
                    tv_administrators.setText(administrators);
                } else {
                    //遍历部门管理员集合
                    for (AccountBean.DataBean.TeamsBean.LeadersBean b : leadersBeanList) {
                        // Leaders named A and B build "A,B,", and the trailing comma is trimmed
                        // below to give "A,B". An empty list leaves "", which the contains check
                        // skips, so substring is never called with end index -1.
                        administrators += b.getMember_name() + ",";
                    }
                    //去掉最后一个字符串逗号
                    if (administrators.contains(",")) {
                        administrators = administrators.substring(0, administrators.length() - 1);
                    }
                    tv_administrators.setText(administrators);
                }
                ll_contact.addView(linearLayout);
            }
            // Concatenating with "" turns a null name or code into the text "null" instead of
            // passing null to setText.
            tv_name.setText(name + "");
            tv_number.setText(number + "");
        }
    }

    @Override
    public void onClick(View v) {
        // Only title_back is registered as a click source, so that is the only id handled.
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
        }
    }
}
