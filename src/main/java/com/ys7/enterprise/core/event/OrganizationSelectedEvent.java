/*
 * Has no constructor; whoever posts it sets organizationBean directly.
 */
package com.ys7.enterprise.core.event;

import com.ys7.enterprise.http.response.app.OrganizationBean;

/** An organization was picked. */
public class OrganizationSelectedEvent {
    public OrganizationBean organizationBean;
}
