/*
 * Holds three executors: a single background thread for disk work, a pool of three threads for
 * network work, and one that posts tasks to the Android main thread. Callers pick one through its
 * getter.
 */
package app.executor;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

//提供线程池
public class AppExecutors  {

    private final Executor diskIO;

    private final Executor mainThread;

    private final Executor networkIO;

    private AppExecutors(Executor diskIO, Executor networkIO, Executor mainThread) {
        this.diskIO = diskIO;
        this.networkIO = networkIO;
        this.mainThread = mainThread;
    }
    public Executor diskIO() {
        return diskIO;
    }

    public Executor mainThread() {
        return mainThread;
    }

    public Executor networkIO() {
        return networkIO;
    }

    /**
     * The single disk thread runs disk tasks one at a time in submission order, while up to three
     * network tasks can run at once.
     */
    public AppExecutors() {
        this(Executors.newSingleThreadExecutor(), Executors.newFixedThreadPool(3),
                new MainThreadExecutor());
    }

    public static class MainThreadExecutor implements Executor { //在主线程执行任务
        private Handler mainThreadHandler = new Handler(Looper.getMainLooper());

        private MainThreadExecutor() {}

        @Override
        public void execute(@NonNull Runnable command) {
            // post queues the task on the main looper, so it runs later even when execute is
            // called from the main thread.
            mainThreadHandler.post(command);
        }
    }

}
