/*
 * Serializable authorization scope settings: the authorization type and the choose type and form.
 */
package com.ys7.enterprise.http.response.workbench;

import java.io.Serializable;

public class AppauthScopeBean implements Serializable {
    public int authorizationType;
    public int chooseType;
    public int chooseForm;
}
