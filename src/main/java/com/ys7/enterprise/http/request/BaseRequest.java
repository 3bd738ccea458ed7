package com.ys7.enterprise.http.request;

/** Body of a request that carries no fields of its own. */
public class BaseRequest {
}
