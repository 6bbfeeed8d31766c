package androidx.core;

public interface OOOooOOOOoOOO0 extends AdListener {
}
