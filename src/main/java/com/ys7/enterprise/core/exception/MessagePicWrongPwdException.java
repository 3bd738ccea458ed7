package com.ys7.enterprise.core.exception;

/** An encrypted alarm message picture was opened with a wrong password. */
public class MessagePicWrongPwdException extends Exception {
}
