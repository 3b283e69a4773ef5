package com.cyvivel.cloud.activity.uploadmanager;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class UploadThreadPoolExecutor {
    /**
     * The shared pool starts up to 2 workers, and idle workers die after 5000 ms, so at most two
     * uploads run at the same time.
     */
    private static ThreadPoolProxy mUploadloadPool = new ThreadPoolProxy(0, 2, 5000);

    public static ThreadPoolProxy getUploadPool() {
        return mUploadloadPool;
    }

    public static class ThreadPoolProxy {
        /**
         * This field is static, so every ThreadPoolProxy shares one executor, and removeAll acts
         * on all of them.
         */
        private static ThreadPoolExecutor mPool;
        private final int mCorePoolSize;
        private final int mMaximumPoolSize;
        private final long mKeepAliveTime;

        public ThreadPoolProxy(int corePoolSize, int maximumPoolSize, long keepAliveTime) {
            this.mCorePoolSize = corePoolSize;
            this.mMaximumPoolSize = maximumPoolSize;
            this.mKeepAliveTime = keepAliveTime;
        }

        //对线程池的初始化
        private void initPool() {
            // The pool is rebuilt lazily after removeAll shuts it down, so a later execute or
            // submit still works. This check-then-create is not synchronized.
            if (mPool == null || mPool.isShutdown()) {
                TimeUnit unit = TimeUnit.MILLISECONDS;
                BlockingQueue<Runnable> workQueue;
                // The queue holds at most 210 tasks. Once 2 workers are busy and the queue is
                // full, DiscardPolicy drops a new task silently, with no exception.
                workQueue = new ArrayBlockingQueue<>(210);
                ThreadFactory threadFactory = Executors.defaultThreadFactory();
                RejectedExecutionHandler handler = new ThreadPoolExecutor.DiscardPolicy();
                // Workers up to the maximum are started before tasks are queued, and the ones
                // above the requested core size may time out when idle.
                mPool = new ThreadPoolExecutor(mMaximumPoolSize, mMaximumPoolSize, mKeepAliveTime, unit, workQueue, threadFactory, handler);
                if (mCorePoolSize < mMaximumPoolSize && mKeepAliveTime > 0) {
                    mPool.allowCoreThreadTimeOut(true);
                }
            }
        }

        public void execute(Runnable task) {
            initPool();
            mPool.execute(task);
        }

        public Future<?> submit(Runnable task) {
            initPool();
            // Unlike execute, submit returns a Future, so callers can cancel the task or wait on
            // it. If the task is discarded, that Future never completes.
            return mPool.submit(task);
        }

        public static void removeAll() {

            // The queue is cleared before shutdownNow, so queued uploads never start. shutdownNow
            // only interrupts the running workers, and uploads that ignore interrupts keep going.
            if (mPool != null && !mPool.isShutdown()) {
                mPool.getQueue().clear();//清除任务队列
                mPool.shutdownNow();  //终止当前正在运行的个线程
            }


        }

    }
}
