package com.ys7.enterprise.core.event;

/** The user's companies changed (created, joined, edited, left). */
public class CompanyListRefreshEvent {
}
