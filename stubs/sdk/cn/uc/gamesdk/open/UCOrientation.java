package cn.uc.gamesdk.open;

/** Stand-in for the UC game SDK's screen orientation. */
public enum UCOrientation {
    LANDSCAPE
}
