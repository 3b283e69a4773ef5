/*
 * Counts an integer from start toward end once per second on a java.util.Timer background thread
 * and reports each step to a callback. order 0 counts down and order 1 counts up. The callback
 * gets false on the step that reaches or passes end, and the timer is then cancelled. Because
 * start is changed in place, stopping and restarting resumes from the last value.
 */
package com.cyvivel.cloud.utils;

import java.util.Timer;
import java.util.TimerTask;

public class TimerUtil {
    private Timer timer;
    private int start;
    private TimerCallBack timerCallBack;
    private int end;
    private int order;

    public TimerUtil(int start, int end,int order, TimerCallBack timerCallBack) {
        super();
        this.timer = null;
        this.order = 0;
        this.start = start;
        this.end = end;
        this.timerCallBack = timerCallBack;
        this.order = order;
    }

    /**
     * Leaves order at 0, so this form always counts down.
     */
    public TimerUtil(int start, int end,TimerCallBack timerCallBack) {
        super();
        this.timer = null;
        this.order = 0;
        this.start = start;
        this.end = end;
        this.timerCallBack = timerCallBack;
    }

    public void startTimer() {
        if (timer == null) {
            timer = new Timer();
        }
        // The first tick runs at once, then one every 1000 ms: with start 3, end 0 and order 0,
        // the callback sees (2,true), (1,true), (0,false) and then the timer stops.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (order == 0) {
                    start-=1;
                    if (start <= end) {
                        timerCallBack.timerCallBack(start, false);
                        stopTimer();
                    } else {
                        timerCallBack.timerCallBack(start, true);
                    }
                }else if (order == 1) {
                    start+=1;
                    if (start >= end) {
                        timerCallBack.timerCallBack(start, false);
                        stopTimer();
                    } else {
                        timerCallBack.timerCallBack(start, true);
                    }
                }
            }
        }, 0,1000);
    }

    public void stopTimer() {
        if (timer != null) {
            timer.cancel();
            // A cancelled Timer cannot schedule again, so clearing the field lets the next
            // startTimer create a new one.
            timer = null;
        }
    }

    public interface  TimerCallBack     {
        public void timerCallBack(int timerCount, boolean continueOrNot);
    }
}
