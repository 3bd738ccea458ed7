package com.ys7.enterprise.account.model;

/** One row of assets/system_permissions.json: the permission, its title and what it is for. */
public class SystemPermissionModel {
    public String name;
    public String title;
    public String desc;
}
