package androidx.core;

/**
 * The pool's task under the name the native ad loader uses.
 */
public abstract class AsyncTask extends Task {
}
