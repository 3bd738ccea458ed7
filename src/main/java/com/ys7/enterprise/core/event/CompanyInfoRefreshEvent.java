package com.ys7.enterprise.core.event;

/** Asks the company info screen to reload. */
public class CompanyInfoRefreshEvent {
}
