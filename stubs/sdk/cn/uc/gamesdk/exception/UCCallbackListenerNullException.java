package cn.uc.gamesdk.exception;

/** Stand-in for the UC game SDK's exception for a null listener. */
public class UCCallbackListenerNullException extends Exception {
}
