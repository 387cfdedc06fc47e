/*
 * Holds one list of permission name strings and no logic; the list is null until set.
 */
package com.belrilia.data.model;

import java.util.List;

public class UserPermissions {

    public List<String> userPermissions;

}
