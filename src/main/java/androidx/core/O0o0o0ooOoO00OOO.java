package androidx.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class O0o0o0ooOoO00OOO {
    private static O0o0o0ooOoO00OOO oO0OoO0o0oO0oo00;
    private ExecutorService O0oO000o00o0O0o0 = null;
    private ExecutorService OOO0OoOO0oO0OOO0O00 = null;
    public ExecutorService o0OoO0OooOOO0 = null;
    private ExecutorService oOOOooOoo0 = null;
    private ExecutorService o0O00o0OoOoo = null;
    private ExecutorService oOooo0o0000oO = null;

    protected O0o0o0ooOoO00OOO() {
        O0oO000o00o0O0o0 = Executors.newCachedThreadPool();
        OOO0OoOO0oO0OOO0O00 = Executors.newSingleThreadExecutor();
        o0OoO0OooOOO0 = Executors.newCachedThreadPool();
    }

    public static O0o0o0ooOoO00OOO O0oO000o00o0O0o0() {
        if (oO0OoO0o0oO0oo00 == null) {
            oO0OoO0o0oO0oo00 = new O0o0o0ooOoO00OOO();
        }
        return oO0OoO0o0oO0oo00;
    }

    public void execute(Task task) {
        synchronized (this) {
            O0oO000o00o0O0o0.execute(task);
        }
    }

    // runs the runnable on the cached pool after sleeping for the given delay
    public void O0oO000o00o0O0o0(Runnable runnable, long delay) {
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
        Long.valueOf(System.currentTimeMillis() / 1000L).intValue();
        synchronized (this) {
            this.O0oO000o00o0O0o0.execute(task);
        }
    }
}
