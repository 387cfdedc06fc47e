package com.belrilia.data.service;

import c.f.b.n.o_2;

/**
 * Declares no members of its own; all behaviour comes from o_2.
 */
public class MyFirebaseInstanceIDService extends o_2 {
}
