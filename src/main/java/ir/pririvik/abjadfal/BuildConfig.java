package ir.pririvik.abjadfal;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
