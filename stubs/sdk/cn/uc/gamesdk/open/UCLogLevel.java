package cn.uc.gamesdk.open;

/** Stand-in for the UC game SDK's log level. */
public enum UCLogLevel {
    DEBUG
}
