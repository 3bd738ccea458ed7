package com.ys7.enterprise.core.exception;

/** An alarm message picture could not be loaded. */
public class MessagePicLoadFailedException extends Exception {
}
