package com.belrilia.data.service;

import com.google.firebase.iid.FirebaseInstanceIdService;

/**
 * Declares no members of its own; all behaviour comes from FirebaseInstanceIdService.
 */
public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {

}
