/*
 * Runs a resend countdown for an SMS verification code, swapping a button for a label while it
 * counts. Each tick saves the remaining seconds and the current time under keys suffixed with tag,
 * so a later instance with the same tag can work out what is left. restartTimer resumes from that
 * remainder, startTimer begins a full run of time seconds, and a Handler applies each tick to the
 * views.
 */
package com.cyvivel.cloud.utils;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class SMSCodeUtil {

    private static final String NOW_KEY = "now_time";
    private static final String LEAVE_KEY = "leave_time";
    private String tag;
    private Button btnCode;
    private TextView view;
    /**
     * 设置获取验证码的默认时间
     */
    private int leave_time = 0;
    private int time = 0;
    private int past_time;

    public SMSCodeUtil(Button btnCode, TextView view, String tag, int time) {
        this.btnCode = btnCode;
        this.tag = tag;
        // Seconds since the last saved tick, e.g. 25 after 25000 ms; a clock set backwards gives a
        // negative value, clamped to 0 below.
        past_time = Integer.parseInt("" + (System.currentTimeMillis() - Long.valueOf(SharedPreferencesHelper.get(NOW_KEY + tag, 0L))) / 1000);
        if (past_time < 0)
            past_time = 0;
        // With a saved remainder of 60 and 25 seconds elapsed, 35 are left; with nothing saved the
        // timestamp defaults to 0, so leave_time goes far negative and restartTimer does nothing.
        leave_time = Integer.valueOf(SharedPreferencesHelper.get(LEAVE_KEY + tag, 0)) - past_time;
        System.out.println("past_time=" + past_time);
        System.out.println("leave_time=" + leave_time);
        this.view = view;
        this.time = time;
    }

    private TimerUtil tUtil;

    /**
     * stime-开始时间
     */
    private void setTimeStart(int stime) {
        // A running timer is stopped and replaced, so only one timer drives the views.
        if (tUtil == null) {
            tUtil = new TimerUtil(stime, 0, new TimerUtil.TimerCallBack() {
                public void timerCallBack(int time, boolean isCountdown) {
                    System.out.println(time);
                    if (isCountdown) {
                        SMSCodeUtilHandler.sendEmptyMessage(time);
                    } else {
                        SMSCodeUtilHandler.sendEmptyMessage(0);
                    }
                    //保存剩余时间
                    SharedPreferencesHelper.put(LEAVE_KEY + tag, time);
                    //保存当前时间
                    SharedPreferencesHelper.put(NOW_KEY + tag, System.currentTimeMillis());
                }
            });
            tUtil.startTimer();
        } else {
            tUtil.stopTimer();
            tUtil = null;
            setTimeStart(stime);
        }
    }

    private Handler SMSCodeUtilHandler = new Handler() {
        public void handleMessage(Message msg2) {
            // A what of 0, sent when the callback reports no countdown, ends it by hiding the
            // label and showing the button again.
            if (msg2.what == 0) {
                view.setVisibility(View.GONE);
                btnCode.setVisibility(View.VISIBLE);
            } else {
                view.setText("验证码（" + msg2.what + "）");
            }
        }
    };

    public void restartTimer() {
        if (leave_time > 0) {
            if (leave_time > time)
                leave_time = Integer.valueOf(SharedPreferencesHelper.get(LEAVE_KEY + tag, 0));
            btnCode.setVisibility(View.GONE);
            view.setVisibility(View.VISIBLE);
            view.setEnabled(false);
            setTimeStart(leave_time);
        }
    }

    public void startTimer() {
        view.setEnabled(false);
        setTimeStart(time);
    }

    public void stopTimer(){
        if (tUtil != null){
            tUtil.stopTimer();
        }

    }
}
