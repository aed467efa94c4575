package com.dorvimex.flive.model;

/**
 * Payload of the setHost / setGuests answers (BaseMain&lt;Host&gt;). The callers only look at the
 * envelope's code, so the payload carries no fields of its own.
 */
public class Host {
}
