/*
 * Shows storage usage on a details screen: three used/total texts, two progress bars and a row of
 * weighted segments for the standard space. onCreate sets the layout, binds views with ButterKnife
 * and then calls initView, which needs the bound fields. initView takes a SpaceBean from the
 * intent extra "space". When the bean is present, it computes the figures and saves the five
 * segment fractions to SharedPreferences; when it is absent, it rebuilds the screen from values
 * stored under fixed preference keys. The back row only finishes the activity.
 */
package com.cyvivel.cloud.activity.space;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.base.BaseActivity;
import com.cyvivel.cloud.utils.DisplayUtils;
import com.cyvivel.cloud.utils.LogUtils;
import com.cyvivel.cloud.utils.SharedPreferencesHelper;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

//存储空间详情
public class HLspaceActivity extends BaseActivity {
    @BindView(R.id.title_back)
    RelativeLayout title_back;

    @BindView(R.id.tv_37_size)
    TextView tv_37_size;
    @BindView(R.id.tv_org_size)
    TextView tv_org_size;
    @BindView(R.id.tv_person_size)
    TextView tv_person_size;
    /**
     * pb_person is a LinearLayout, not a ProgressBar. initView sets its weight sum to 1 so that
     * weights act as fractions of its width.
     */
    @BindView(R.id.pb_person)
    LinearLayout pb_person;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.view4)
    View view4;
    @BindView(R.id.view5)
    View view5;
    @BindView(R.id.pb_37)
    ProgressBar pb_37;
    @BindView(R.id.pb_org)
    ProgressBar pb_org;
    @BindView(R.id.rl_space_org)
    RelativeLayout rl_space_org;

    /**
     * tv2 to tv44 are shown only when segments 2 to 4 are given weights.
     */
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv22)
    TextView tv22;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv33)
    TextView tv33;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv44)
    TextView tv44;

    /**
     * Set from the intent in initView. It stays null when the extra is missing, which selects the
     * stored-values path.
     */
    SpaceBean spaceBean;

    /**
     * Holds the member_role preference, 0 when unset. A value of 5 hides rl_space_org.
     */
    int isManger = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h_lspace);
        // Binding must come before initView, which reads the bound fields; calling initView first
        // would hit null views.
        ButterKnife.bind(this);

        initView();

        title_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initView() {
        isManger = SharedPreferencesHelper.get("member_role", 0);
        LogUtils.d("aaa", "ismanger = " + isManger);
        if (isManger == 5) {
            rl_space_org.setVisibility(View.GONE);
        } else {
            rl_space_org.setVisibility(View.VISIBLE);
        }
        spaceBean = (SpaceBean) getIntent().getSerializableExtra("space");
        if (spaceBean != null) {
            // US symbols keep '.' as the decimal separator, so Float.parseFloat can read the
            // formatted text in locales that use a comma.
            DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));

            //37空间容量
            long used = spaceBean.getData().getGlacier().getUsed();
            long total = spaceBean.getData().getGlacier().getTotal();

            String usedS = DisplayUtils.bytesToHumanReadable(used);
            String totalS = DisplayUtils.bytesToHumanReadable(total);

            tv_37_size.setText(usedS + "/" + totalS);
            // Progress is used times 10000 divided by total, using integer division. For example,
            // used 3 and total 8 give 30000/8 = 3750. A zero total gives 0 instead of an
            // ArithmeticException.
            int a1 = 0;
            if (total != 0) {
                long b = used * 10000;
                a1 = (int) (b / total);
            } else {
                a1 = 0;
            }
            pb_37.setProgress(a1);

            //机构空间容量
            long used_org = spaceBean.getData().getOrg_zoom().getUsed();
            long total_org = spaceBean.getData().getOrg_zoom().getTotal();

            String usedS_org = DisplayUtils.bytesToHumanReadable(used_org);
            String totalS_org = DisplayUtils.bytesToHumanReadable(total_org);

            tv_org_size.setText(usedS_org + "/" + totalS_org);
            int a2 = 0;
            if (total_org != 0) {
                long c = used_org * 10000;
                a2 = (int) (c / total_org);
            } else {
                a2 = 0;
            }
            // The progress drawable is replaced before the progress is set, on both paths, so
            // pb_org always draws with prograss_kuang1.
            Drawable drawable = getResources().getDrawable(R.drawable.prograss_kuang1);
            pb_org.setProgressDrawable(drawable);
            pb_org.setProgress(a2);


            // The standard space gets text only; its usage is drawn by the weighted segments
            // below, not by a ProgressBar.
            long used_person = spaceBean.getData().getStandard().getUsed();
            long total_person = spaceBean.getData().getStandard().getTotal();

            String usedS_person = DisplayUtils.bytesToHumanReadable(used_person);
            String totalS_person = DisplayUtils.bytesToHumanReadable(total_person);
            tv_person_size.setText(usedS_person + "/" + totalS_person);


            long file = spaceBean.getData().getStandard().getFile();
            long to_be_thaw = spaceBean.getData().getStandard().getTo_be_thaw();
            long thawing = spaceBean.getData().getStandard().getThawing();
            long thawed = spaceBean.getData().getStandard().getThawed();
            long trash_bin = spaceBean.getData().getStandard().getTrash_bin();
            // Each fraction is part divided by total, rounded to two decimals. For example, file
            // 1234 of total 10000 gives 0.1234, formatted as "0.12" and parsed as 0.12f. A zero
            // total gives 0, which makes a zero-width segment.
            float f1 = total_person != 0 ? Float.parseFloat(df.format((file * 1.0 / total_person))) : 0f;
            float f2 = total_person != 0 ? Float.parseFloat(df.format((to_be_thaw * 1.0 / total_person))) : 0f;
            float f3 = total_person != 0 ? Float.parseFloat(df.format((thawing * 1.0 / total_person))) : 0f;
            float f4 = total_person != 0 ? Float.parseFloat(df.format((thawed * 1.0 / total_person))) : 0f;
            float f5 = total_person != 0 ? Float.parseFloat(df.format((trash_bin * 1.0 / total_person))) : 0f;
            // Stored so the no-extra path below can later redraw the same segments.
            SharedPreferencesHelper.put("f1", f1);
            SharedPreferencesHelper.put("f2", f2);
            SharedPreferencesHelper.put("f3", f3);
            SharedPreferencesHelper.put("f4", f4);
            SharedPreferencesHelper.put("f5", f5);
            // With compute_type 1, all five segments get weights and the labels are shown.
            // Otherwise only view1 and view5 are reweighted, and view2 to view4 keep whatever
            // params the layout gave them.
            if (spaceBean.getData().getCompute_type() == 1) {
                tv2.setVisibility(View.VISIBLE);
                tv22.setVisibility(View.VISIBLE);
                tv3.setVisibility(View.VISIBLE);
                tv33.setVisibility(View.VISIBLE);
                tv4.setVisibility(View.VISIBLE);
                tv44.setVisibility(View.VISIBLE);
                // Width 0 with a weight makes the segment's width its weight share of the parent
                // row.
                view1.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, f1));
                view2.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, f2));
                view3.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, f3));
                view4.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, f4));
                view5.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, f5));
            } else {
                tv2.setVisibility(View.GONE);
                tv22.setVisibility(View.GONE);
                tv3.setVisibility(View.GONE);
                tv33.setVisibility(View.GONE);
                tv4.setVisibility(View.GONE);
                tv44.setVisibility(View.GONE);
                view1.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, f1));
                view5.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, f5));
            }
            // With the weight sum fixed at 1, weights adding to less than 1 leave the rest of the
            // row unfilled, so the segments show the used share of the total.
            pb_person.setWeightSum(1.0f);
        } else {
            // Without a SpaceBean every figure comes from SharedPreferences. Texts default to
            // empty and progress to 0 when their keys are absent.
            tv_37_size.setText(SharedPreferencesHelper.get("tv_37_size", ""));
            pb_37.setProgress(SharedPreferencesHelper.get("pb_37", 0));

            tv_person_size.setText(SharedPreferencesHelper.get("tv_person_size", ""));
            tv_org_size.setText(SharedPreferencesHelper.get("tv_org_size", ""));
            Drawable drawable = getResources().getDrawable(R.drawable.prograss_kuang1);
            pb_org.setProgressDrawable(drawable);
            pb_org.setProgress(SharedPreferencesHelper.get("pb_org", 0));

            // f1 to f5 are the fractions saved by the other branch; each defaults to 0.1 when
            // never saved.
            float f1 = SharedPreferencesHelper.get("f1", 0.1f);//使用的空间占比
            float f2 = SharedPreferencesHelper.get("f2", 0.1f);
            float f3 = SharedPreferencesHelper.get("f3", 0.1f);
            float f4 = SharedPreferencesHelper.get("f4", 0.1f);
            float f5 = SharedPreferencesHelper.get("f5", 0.1f);
            // isUser plays the role that compute_type plays above: 1 selects the five-segment
            // layout with labels.
            int a1 = SharedPreferencesHelper.get("isUser", 0);
            if (a1 == 1) {
                tv2.setVisibility(View.VISIBLE);
                tv22.setVisibility(View.VISIBLE);
                tv3.setVisibility(View.VISIBLE);
                tv33.setVisibility(View.VISIBLE);
                tv4.setVisibility(View.VISIBLE);
                tv44.setVisibility(View.VISIBLE);
                view1.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, f1));
                view2.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, f2));
                view3.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, f3));
                view4.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, f4));
                view5.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, f5));
            } else {
                tv2.setVisibility(View.GONE);
                tv22.setVisibility(View.GONE);
                tv3.setVisibility(View.GONE);
                tv33.setVisibility(View.GONE);
                tv4.setVisibility(View.GONE);
                tv44.setVisibility(View.GONE);
                view1.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, f1));
                view5.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, f5));
            }
            // Same weight sum as the other branch, so stored fractions draw at the same scale.
            pb_person.setWeightSum(1.0f);
        }

    }

}
