package com.ys7.enterprise.core.event;

/** The user switched to the company with this id. */
public class SwitchCompanySuccessEvent {
    public long companyId;
}
