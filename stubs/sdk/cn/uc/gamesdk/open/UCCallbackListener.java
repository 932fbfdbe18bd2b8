package cn.uc.gamesdk.open;

/** Stand-in for the UC game SDK's answer listener. */
public interface UCCallbackListener<T> {

    void callback(int code, T data);
}
