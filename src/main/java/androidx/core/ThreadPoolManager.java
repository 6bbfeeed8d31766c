package androidx.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPoolManager {
    private static ThreadPoolManager instance;
    private ExecutorService taskPool = null;
    private ExecutorService singlePool = null;
    public ExecutorService cachedPool = null;

    protected ThreadPoolManager() {
        taskPool = Executors.newCachedThreadPool();
        singlePool = Executors.newSingleThreadExecutor();
        cachedPool = Executors.newCachedThreadPool();
    }

    public static ThreadPoolManager getInstance() {
        if (instance == null) {
            instance = new ThreadPoolManager();
        }
        return instance;
    }

    public void execute(Task task) {
        synchronized (this) {
            taskPool.execute(task);
        }
    }

    // runs the runnable on the task pool after sleeping for the given delay
    public void executeDelayed(Runnable runnable, long delay) {
        Task task = new Task() {
            @Override
            public void execute() {
                try {
                    Thread.sleep(delay);
                } catch (InterruptedException e) {
                }
                runnable.run();
            }
        };
        synchronized (this) {
            this.taskPool.execute(task);
        }
    }
}
