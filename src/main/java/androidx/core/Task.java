package androidx.core;

/**
 * A unit of work handed to the pool; running it runs {@link #execute()}.
 */
public abstract class Task implements Runnable {

    public abstract void execute();

    @Override
    public void run() {
        execute();
    }
}
