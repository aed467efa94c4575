/*
 * A plain two-value enum with no fields or behaviour of its own.
 */
package com.dorvimex.flive.model;

/**
 * Role of a user in an interactive live room (UserTypeModel.userType): the host who opened the
 * room, or a guest set with setGuests.
 */
public enum UserType {
    HOST,
    GUEST
}
