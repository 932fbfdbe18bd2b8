package cn.midedor.zjh.uc;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
