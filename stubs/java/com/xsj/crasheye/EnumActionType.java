// Stand-in for Crasheye (EnumActionType): the crash-report action types.
package com.xsj.crasheye;

public enum EnumActionType {
    error, ndkerror
}
